package androidx.fragment.app;

import app.support.PaginationScrollListener;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.ExploreFragment;

/**
 * Load-more listener of the explore screen's public-watchlist row: asks for the next page while
 * the last page's pagination reports one.
 */
public final class t0_2 implements PaginationScrollListener.LoadMoreListener {
    public final Object target;

    public t0_2(Object target) {
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        ExploreFragment fragment = (ExploreFragment) this.target;
        PaginationDataModel pagination = fragment.pagination;
        // Stops when no page has been loaded yet or the server reports no next page.
        if (pagination == null || !pagination.isIs_next_page()) {
            return;
        }
        fragment.nextPage++;
        fragment.loadWatchlistPage();
    }
}
