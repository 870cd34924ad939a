package app.async;

import app.support.PaginationScrollListener;
import app.ui.adapter.TrendingContentAdapter;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.CreateWatchlistFragment;
import com.privodor.app.ui.fragment.newui.MoreInnerFragment;

/**
 * One callback type for several interfaces. Each method casts target to a different type, so a
 * wrong target throws ClassCastException. (The camera-capture, payment-sheet result and player
 * listener callbacks that R8 merged into this class from libraries are not built here.)
 */
public final class FragmentCallbacks implements TrendingContentAdapter.TitleSelectionListener, PaginationScrollListener.LoadMoreListener {
    public final Object target;

    public FragmentCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {
        MoreInnerFragment moreInnerFragment = (MoreInnerFragment) this.target;
        PaginationDataModel paginationDataModel = moreInnerFragment.pagination;
        // Stops when no page has been loaded yet or the server reports no next page.
        if (paginationDataModel == null || !paginationDataModel.isIs_next_page()) {
            return;
        }
        // The page number is advanced before loading, so loadContent requests the next page.
        moreInnerFragment.page++;
        moreInnerFragment.loadContent();
    }

    @Override
    public final void onTitleSelected(int position, String title, int type) {
        ((CreateWatchlistFragment) this.target).onTitleSelected(position, title, type);
    }
}
