package app.listeners;

import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;

import app.support.PaginationScrollListener;

/**
 * Pages the list of the fragment it holds; the kind picks the fragment. (Payment-flow and player
 * callbacks merged into this class are not built here.)
 */
public final class PaginationCallback implements PaginationScrollListener.LoadMoreListener {
  public final int kind; // 0: chat, 1: feed, 4: profile reviews, 5: watchlist titles, 6: friends, 7: watchlist search, other: subscriptions
  public final Object fragment;

  public PaginationCallback(Object fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    switch (kind) {
      case 0: {
        ChatFragment f = (ChatFragment) fragment;
        if (f.friends != null && f.friendsPagination.isIs_next_page()) {
          f.isSearching = false;
          // The prefix increment passes the already-advanced page. For example, page 1 requests 2.
          f.searchFriends("", ++f.friendsPage);
        }
        break;
      }
      case 1: {
        Feedv2Fragment f = (Feedv2Fragment) fragment;
        if (f.cinematchList != null && f.cinematchPagination.isIs_next_page()) {
          // The page is advanced before loadFriends, which reads it.
          f.cinematchPage++;
          f.loadFriends(false);
        }
        break;
      }
      case 4: {
        ProfileFragment f = (ProfileFragment) fragment;
        if (f.reviewPagination != null && f.reviewPagination.isIs_next_page()) {
          f.reviewPage++;
          f.loadReviews(f.reviewPage, true);
        }
        break;
      }
      case 5: {
        WatchListMoviesFragment f = (WatchListMoviesFragment) fragment;
        if (f.contentList != null && f.contentPagination.isIs_next_page()) {
          f.contentPage++;
          f.fetchWatchlistContent(f.contentPage, f.watchlistId, f.sortOrder, f.filterQuery);
        }
        break;
      }
      case 6: {
        ConnectFragment f = (ConnectFragment) fragment;
        if (f.friendsList != null && f.friendsPagination.isIs_next_page()) {
          f.friendsPage++;
          f.loadFriends(false);
        }
        break;
      }
      case 7: {
        WatchlistFragment f = (WatchlistFragment) fragment;
        if (f.watchlistItems != null && f.watchlistPagination.isIs_next_page()) {
          // The search box is read again, so the next page follows the text being shown.
          f.searchWatchlist(++f.page, f.binding.searchInput.getText().toString());
        }
        break;
      }
      default: {
        MySubcriptionFragment f = (MySubcriptionFragment) fragment;
        if (f.customItems != null && f.paginationData.isIs_next_page()) {
          // The page is advanced once, then isCustomTab decides which plan list is fetched.
          f.pageIndex++;
          if (f.isCustomTab) {
            f.loadBundlesPage(f.selectedPlanType, f.pageIndex);
          } else {
            f.loadPlansPage(f.selectedPlanType, f.pageIndex);
          }
        }
        break;
      }
    }
  }
}
