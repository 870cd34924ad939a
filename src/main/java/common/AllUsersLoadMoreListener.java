package common;

import com.privodor.app.ui.fragment.DealsFragment;
import com.privodor.app.ui.fragment.UsersListFragment;

import app.support.PaginationScrollListener;

/**
 * Load-more listener chosen by kind: 2 pages the deals screen's search results (bundle items),
 * 5 the users list's "all" tab. The next page is asked for only while a list exists and the last
 * page said there is a next one.
 */
public final class AllUsersLoadMoreListener implements PaginationScrollListener.LoadMoreListener {
    public final Object target;
    public final int kind;

    public AllUsersLoadMoreListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore() {
        switch (kind) {
            case 2: {
                DealsFragment fragment = (DealsFragment) target;
                if (fragment.bundleItems != null && fragment.bundlePagination != null && fragment.bundlePagination.isIs_next_page()) {
                    fragment.tilePage++;
                    fragment.fetchBundleItems(fragment.selectedPlanType, fragment.tilePage, fragment.searchText);
                }
                return;
            }
            case 5: {
                UsersListFragment fragment = (UsersListFragment) target;
                if (fragment.allItems != null && fragment.allPagination != null && fragment.allPagination.isIs_next_page()) {
                    fragment.allPage++;
                    fragment.loadAllUsers();
                }
                return;
            }
            default:
                return;
        }
    }
}
