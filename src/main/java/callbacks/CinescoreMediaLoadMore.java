package callbacks;

import com.privodor.app.ui.fragment.Feedv2Fragment;

import app.support.PaginationScrollListener;

/**
 * Loads the next page of the cinescore titles list in the feed (kind 2) when the user nears its end: only once
 * the first page's list exists and the last pagination reports a next page.
 */
public final class CinescoreMediaLoadMore implements PaginationScrollListener.LoadMoreListener {

    public final int kind;
    public final Object target;

    public CinescoreMediaLoadMore(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 2: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                if (f.cinescoreMediaList != null && f.cinescoreMediaPagination != null && f.cinescoreMediaPagination.isIs_next_page()) {
                    // The page is advanced before the request, so the stored page is the one asked for.
                    f.cinescoreMediaPage++;
                    f.loadMedia("cinescoredetail", f.cinescoreMediaPage, 10);
                }
                break;
            }
        }
    }
}
