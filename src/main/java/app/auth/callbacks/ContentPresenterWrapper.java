package app.auth.callbacks;

import com.privodor.app.ui.fragment.ManageSubcriptionFragment;

import app.support.PaginationScrollListener;

/**
 * Load-more listener chosen by kind: 1 pages the purchased-subscriptions list of the tab shown
 * (ManageSubcriptionFragment), only while the last page said there is a next one.
 */
public final class ContentPresenterWrapper implements PaginationScrollListener.LoadMoreListener {
    public final Object target;
    public final int kind;

    public ContentPresenterWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore() {
        if (kind == 1) {
            ManageSubcriptionFragment fragment = (ManageSubcriptionFragment) target;
            if (fragment.subscriptions != null && fragment.paginationData != null && fragment.paginationData.isIs_next_page()) {
                fragment.page++;
                fragment.loadSubscriptions(fragment.tabType, fragment.page);
            }
        }
    }
}
