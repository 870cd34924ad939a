package callbacks;

import android.app.Activity;

import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;

import app.support.PaginationScrollListener;

/**
 * Loads the next page of a list when it is scrolled to its end; the kind picks the screen.
 * 3: the watchlists tab of a profile, 4: the watchlist results of a search, 5: the friend
 * recommendations on the connect screen.
 */
public final class NavDestinationListener implements PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public NavDestinationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 3: {
                ProfileFragment f = (ProfileFragment) target;
                if (f.watchlistItems != null && f.watchlistPagination != null && f.watchlistPagination.isIs_next_page()) {
                    f.watchlistPage++;
                    f.loadWatchlists(f.watchlistPage, true);
                }
                break;
            }
            case 4: {
                SearchHistoryFragment f = (SearchHistoryFragment) target;
                if (f.watchListDataModels != null && f.paginationDataModel3 != null && f.paginationDataModel3.isIs_next_page()) {
                    f.watchlist_page++;
                    f.presenter.fetchTertiary((Activity) f.context,
                            SearchHistoryFragment.tabbedActivityBinding.searchInput.getText().toString(), f.watchlist_page, f.pageSize);
                }
                break;
            }
            default: {
                ConnectFragment f = (ConnectFragment) target;
                if (f.recommendList != null && f.recommendPagination != null && f.recommendPagination.isIs_next_page()) {
                    f.recommendPage++;
                    f.loadRecommendations();
                }
                break;
            }
        }
    }
}
