package app.listeners;

import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;

import app.support.PaginationScrollListener;

/**
 * Pages the list of the fragment it holds; the kind picks the fragment. (Payment-flow and player
 * callbacks merged into this class are not built here.)
 */
public final class PaginationCallback implements PaginationScrollListener.LoadMoreListener {
  public final int kind; // 0: chat, 1: feed, other: subscriptions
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
        if (f.feedItems != null && f.pagination.isIs_next_page()) {
          // The page is advanced before loadFeed, which takes no page argument.
          f.page++;
          f.loadFeed(false);
        }
        break;
      }
      case 6: {
        // The connect screen's friend suggestions.
        ConnectFragment f = (ConnectFragment) fragment;
        if (f.friendsList != null && f.friendsPagination.isIs_next_page()) {
          f.friendsPage++;
          f.loadFriends(false);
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
