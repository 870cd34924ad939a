package app.dispatch;

import com.privodor.app.ui.fragment.DealsFragment;

import app.support.PaginationScrollListener;

/**
 * Load-more listener chosen by kind: 1 pages the deals screen's bundle tab (combo plans), asking
 * for the next page only while the list exists and the last page said there is a next one.
 */
public final class MultiCallback implements PaginationScrollListener.LoadMoreListener {
    public final Object target;
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore() {
        if (kind == 1) {
            DealsFragment fragment = (DealsFragment) target;
            if (fragment.tileItems != null && fragment.categoryPagination != null && fragment.categoryPagination.isIs_next_page()) {
                fragment.bundlePage++;
                fragment.fetchBundles(fragment.selectedPlanType, fragment.bundlePage);
            }
        }
    }
}
