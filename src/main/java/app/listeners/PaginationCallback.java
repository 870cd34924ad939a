package app.listeners;

import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import androidx.activity.result.ActivityResultCallback;
import app.support.PaginationScrollListener;
import events.AdCallbackRegistry;
import player.ExoPlayerInstance;
import player.ItemBinder;
import player.ItemConstants;

/**
 * One object with three roles. The fragment field holds a paging fragment for onLoadMore, a
 * DefaultFlowController for activity results, and an ItemBinder for invoke. The kind is used only
 * by onLoadMore.
 */
public final class PaginationCallback implements PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback, ActivityResultCallback<Object> {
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
      default: {
        MySubcriptionFragment f = (MySubcriptionFragment) fragment;
        if (f.subscriptions != null && f.pagination.isIs_next_page()) {
          // The page is advanced once, then showingActive decides which plan list is fetched.
          f.pageIndex++;
          if (f.showingActive) {
            f.loadActivePlans(f.filter, f.pageIndex);
          } else {
            f.loadPastPlans(f.filter, f.pageIndex);
          }
        }
        break;
      }
    }
  }

  @Override
  public void onActivityResult(Object result) {
    ((DefaultFlowController) fragment).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) result);
  }

  @Override
  public void invoke(Object listener) {
    ItemBinder binder = (ItemBinder) fragment;
    ExoPlayerInstance.MetadataOutput output = (ExoPlayerInstance.MetadataOutput) listener;
    int defaultIndex = ItemConstants.DEFAULT_INDEX;
    // Forwards the binder's metadata to the output it receives.
    output.onMetadata(binder.metadata);
  }
}
