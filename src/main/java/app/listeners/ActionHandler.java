/*
 * Turns a scroll-driven load-more event into a request for the next page on one of five fragments.
 * The constructor fixes a target object and an integer kind. onLoadMore casts the target according
 * to kind and checks that the fragment's list and pagination allow another page. It then advances
 * that fragment's page counter and calls its loader with the new number. Kind and target must
 * agree, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;

import com.privodor.app.ui.fragment.AddWatchlistMediaFragment;
import com.privodor.app.ui.fragment.DealsFragment;
import com.privodor.app.ui.fragment.FollowersFragment;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.UsersListFragment;

import app.endpoints.ApiEndpoints;
import app.support.PaginationScrollListener;
import app.support.ViewPagerPaginator;

import java.util.Objects;

/**
 * One class serving several load-more interfaces; `kind` picks the branch in onLoadMore. (Filter,
 * task and log-transport callbacks merged into this class are not built here.)
 */
public final class ActionHandler implements PaginationScrollListener.LoadMoreListener , ViewPagerPaginator.PagerLoadMoreListener {

    /**
     * Fragment whose paging fields are read and advanced; its runtime type must match kind.
     */
    public final Object target;

    /**
     * 0 selects AddWatchlistMediaFragment, 1 DealsFragment, 2 FollowersFragment and 3
     * SearchFragment; every other value falls to UsersListFragment.
     */
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 0: {
                AddWatchlistMediaFragment pageable = (AddWatchlistMediaFragment) target;
                // No request is made until the list exists, or once the pagination reports no next
                // page; the page counter is left untouched in that case.
                if (pageable.mediaList == null || !pageable.mediaPagination.isIs_next_page())
                    break;
                // Pre-increment stores the new page on the fragment before loading: if mediaPage
                // is 1 it becomes 2 and page 2 is loaded, and the next call asks for 3.
                int nextPage = ++pageable.mediaPage;
                pageable.loadMedia(nextPage);
                break;
            }
            case 1: {
                DealsFragment pageable = (DealsFragment) target;
                if (pageable.singleBundles == null || !pageable.categoryPagination.isIs_next_page())
                    break;
                int page = ++pageable.singlePage;
                // Search text is cleared before paging, and the load passes the selected plan type
                // and category with null as its last argument.
                pageable.searchText = "";
                pageable.loadDeals(pageable.selectedPlanType, page, pageable.selectedCategoryUuid, null);
                break;
            }
            case 2: {
                FollowersFragment pageable = (FollowersFragment) target;
                // The binding is checked too, so no load starts while the fragment's view binding
                // is null.
                if (pageable.binding == null || pageable.pagination == null || !pageable.pagination.isIs_next_page())
                    break;
                int page = ++pageable.page;
                pageable.loadFollowers(page);
                break;
            }
            case 3: {
                SearchFragment pageable = (SearchFragment) target;
                if (pageable.personResults == null || pageable.personPagination == null || !pageable.personPagination.isIs_next_page())
                    break;
                // Same increment as the other branches, written out; the query is reread from the
                // static binding's input field on every page.
                pageable.personPage = pageable.personPage + 1;
                pageable.presenter.updateArticle((Activity) pageable.context,
                        SearchFragment.binding.etInput.getText().toString(), pageable.personPage,
                        pageable.pageSize, null);
                break;
            }
            // Any kind outside 0 to 3 lands here.
            default: {
                UsersListFragment pageable = (UsersListFragment) target;
                if (pageable.watchlistItems == null || !pageable.watchlistPagination.isIs_next_page())
                    break;
                int nextPageNo = ++pageable.watchlistPage;
                // Pages through the endpoint held in ApiEndpoints.friendsWatchlist.
                pageable.loadWatchlists(nextPageNo, ApiEndpoints.friendsWatchlist);
                break;
            }
        }
    }
}
