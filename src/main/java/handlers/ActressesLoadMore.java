package handlers;

import com.privodor.app.ui.fragment.Feedv2Fragment;

import app.support.PaginationScrollListener;

/**
 * Loads the next page of the actresses list in the feed (kind 1) when the user nears its end: only once
 * the first page's list exists and the last pagination reports a next page.
 */
public final class ActressesLoadMore implements PaginationScrollListener.LoadMoreListener {

    public final int kind;
    public final Object target;

    public ActressesLoadMore(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 1: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                if (f.actressesList != null && f.actressesPagination != null && f.actressesPagination.isIs_next_page()) {
                    // The page is advanced before the request, so the stored page is the one asked for.
                    f.actressesPage++;
                    f.loadActresses(f.actressesPage);
                }
                break;
            }
        }
    }
}
