package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.privodor.app.ui.fragment.ActorDetailFragment;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.WatchlistMoreFragment;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import app.support.PaginationScrollListener;
import events.AdCallbackRegistry;
import items.ItemBinder;
import items.ItemHost;

/**
 * One class serves three callback interfaces. target's type depends on which method is called, and
 * for onLoadMore also on kind.
 */
public final class CallbackAdapter implements PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback, ActivityResultCallback {

    public final Object target;
    public final int kind;

    @Override
    public final void onLoadMore() {
        switch (kind) {
            case 0: {
                ActorDetailFragment fragment = (ActorDetailFragment) target;
                // Actor filmography loads only once credits exist and another page is flagged.
                // page is incremented before the request.
                if (fragment.creditList != null && fragment.paginationData.isIs_next_page()) {
                    fragment.loadFilmography(++fragment.page, fragment.filterType);
                }
                break;
            }
            case 1: {
                ChatFragment fragment = (ChatFragment) target;
                if (fragment.searchResults != null) {
                    if (fragment.searchPagination != null && fragment.searchPagination.isIs_next_page()) {
                        fragment.searchPage++;
                        // Set before the search starts, and the current search text is reused so
                        // the next page matches the same query.
                        fragment.isSearching = true;
                        fragment.searchFriends(fragment.binding.etQuery.getText().toString(), fragment.searchPage);
                    }
                }
                break;
            }
            // Every kind other than 0 and 1 treats target as WatchlistMoreFragment.
            default: {
                WatchlistMoreFragment fragment = (WatchlistMoreFragment) target;
                if (fragment.paginationData != null && fragment.paginationData.isIs_next_page()) {
                    fragment.page++;
                    fragment.loadWatchlist(fragment.listType);
                }
                break;
            }
        }
    }

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object o) {
        // In this role target must be a PaymentSheetResultCallback.
        DefaultPaymentSheetLauncher.c((PaymentSheetResultCallback) target, (PaymentSheetResult) o);
    }

    @Override
    public final void invoke(Object o) {
        // In this role target must be an ItemBinder, and the listener receives its current state
        // value.
        ItemBinder itemBinder = (ItemBinder) target;
        ItemHost.Listener listener = (ItemHost.Listener) o;
        listener.onStateChanged(itemBinder.state.value);
    }
}
