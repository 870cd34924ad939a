package app.listeners;

import com.privodor.app.ui.fragment.DealsFragment;
import com.privodor.app.ui.fragment.UsersListFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;

import base.BaseFragment;
import app.support.PaginationScrollListener;
import app.support.ViewPagerPaginator;

/**
 * Load-more listener shared by three screens. The page type selects the
 * owner: 0 is {@link DealsFragment}, 1 is {@link UsersListFragment}, any
 * other value is {@link ConnectFragment}. The next page is only requested
 * when a list exists and the last pagination says there is a next page.
 */
public final class PagingLoadMoreListener
        implements ViewPagerPaginator.PagerLoadMoreListener,
        PaginationScrollListener.LoadMoreListener {

    public final int pageType;
    public final BaseFragment owner;

    public PagingLoadMoreListener(BaseFragment owner, int pageType) {
        this.pageType = pageType;
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        // pageType must match the owner's actual class, or the cast throws ClassCastException.
        switch (pageType) {
            case 0:
                DealsFragment dealsFragment = (DealsFragment) owner;
                // A null list means nothing is requested. When the list exists, the pagination
                // object is dereferenced, so it must be set as well.
                if (dealsFragment.bannerItems != null && dealsFragment.bannerPagination.isIs_next_page()) {
                    // The page counter is advanced before the load call, and only when a next page
                    // is reported.
                    dealsFragment.bannerPage++;
                    dealsFragment.fetchPlanList();
                }
                break;
            case 1:
                UsersListFragment context = (UsersListFragment) owner;
                // The same rule applies to the follow list: it must exist and its pagination must
                // report a next page.
                if (context.followingItems != null && context.followingPagination.isIs_next_page()) {
                    context.followingPage++;
                    context.loadFollowList();
                }
                break;
            default:
                ConnectFragment connectFragment = (ConnectFragment) owner;
                if (connectFragment.statusList != null && connectFragment.statusPagination.isIs_next_page()) {
                    connectFragment.statusPage++;
                    connectFragment.loadStatuses();
                }
                break;
        }
    }
}
