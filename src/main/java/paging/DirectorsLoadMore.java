package paging;

import app.support.PaginationScrollListener;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Loads the next page of the top directors list in the feed (kind 2) when the user nears its end: only once
 * the first page's list exists and the last pagination reports a next page.
 */
public final class DirectorsLoadMore implements PaginationScrollListener.LoadMoreListener {

    public final int kind;
    public final Object target;

    public DirectorsLoadMore(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 2: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                if (f.directorsList != null && f.directorsPagination != null && f.directorsPagination.isIs_next_page()) {
                    // The page is advanced before the request, so the stored page is the one asked for.
                    f.directorsPage++;
                    f.fetchDirectors(f.directorsPage);
                }
                break;
            }
        }
    }
}
