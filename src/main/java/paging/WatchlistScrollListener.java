package paging;

import com.privodor.app.ui.fragment.ProfileFragment;

import app.support.PaginationScrollListener;

/**
 * Loads the next page of a profile's watchlists section (kind 3) when it is scrolled to its end.
 */
public final class WatchlistScrollListener implements PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public WatchlistScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        ProfileFragment f = (ProfileFragment) target;
        if (f.watchlistItems != null && f.watchlistPagination != null && f.watchlistPagination.isIs_next_page()) {
            f.watchlistPage++;
            f.loadWatchlists(f.watchlistPage, false);
        }
    }
}
