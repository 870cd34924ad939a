package app.dispatch;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;
import com.privodor.app.ui.fragment.ManageSubcriptionFragment;

import app.support.PaginationScrollListener;

/**
 * The load-more listener of several paged lists, chosen by kind; target must be the screen that
 * kind casts it to. Kind 3 asks the advanced search for its next page of results, with the same
 * filters, while the last page said there is one.
 */
public final class PageLoadCallback implements PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public PageLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 3:
                AdvanceSearchFragment fragment = (AdvanceSearchFragment) this.target;
                if (fragment.pagination != null && fragment.pagination.isIs_next_page()) {
                    fragment.pageNumber++;
                    fragment.fetchResults(fragment.filters, fragment.pageNumber);
                }
                return;
            case 4: {
                // The purchased-subscriptions list of the tab shown, while a next page exists.
                ManageSubcriptionFragment subscriptions = (ManageSubcriptionFragment) this.target;
                if (subscriptions.subscriptions != null && subscriptions.paginationData != null && subscriptions.paginationData.isIs_next_page()) {
                    subscriptions.page++;
                    subscriptions.loadSubscriptions(subscriptions.tabType, subscriptions.page);
                }
                return;
            }
            default:
                return;
        }
    }
}
