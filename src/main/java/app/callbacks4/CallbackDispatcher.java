package app.callbacks4;

import androidx.activity.result.ActivityResultCallback;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.privodor.app.ui.fragment.WatchlistMoreFragment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import app.support.PaginationScrollListener;

import app.events.AdCallbackRegistry;

import app.player.ItemBinder;
import app.player.ItemConstants;
import app.player.ExoPlayerInstance;

import app.playback.ItemRefreshListener;

import app.futures.CompleterFactory;

import app.dispatch.DeferredTaskRunnable;

/**
 * One class stands for several callbacks. Each method casts target to the type its kind expects,
 * so a kind paired with the wrong target fails with ClassCastException.
 */
public final class CallbackDispatcher implements CompleterFactory.ImageCaptureCallback,
        PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback, ActivityResultCallback {
    // Selects which of the merged callbacks this instance stands for.
    public final int kind;
    public final Object target;

    @Override
    public final void onLoadMore() {
        // Kind 2 pages person media, kind 3 pages notification requests, and any other kind pages
        // the watchlist.
        int i = this.kind;
        if (i == 2) {
            Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
            // Nothing loads until the first page's list exists and the last pagination reports a
            // next page.
            if (feedv2Fragment.personMediaList != null) {
                PaginationDataModel paginationDataModel = feedv2Fragment.personMediaPagination;
                if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                    // The counter is advanced before the fetch, so the fetch asks for the new
                    // page. For example, page 1 requests page 2 with 10 items.
                    feedv2Fragment.personMediaPage++;
                    feedv2Fragment.fetchPersonMedia("personmedia?person=" + feedv2Fragment.actor.getActor_id(), feedv2Fragment.personMediaPage, 10);
                }
            }
        } else if (i != 3) {
            WatchlistMoreFragment watchlistMoreFragment = (WatchlistMoreFragment) this.target;
            if (watchlistMoreFragment.watchlistItems != null && watchlistMoreFragment.pagination.isIs_next_page()) {
                // Pre-increment: the stored page number and the requested page stay equal.
                watchlistMoreFragment.fetchWatchlist(++watchlistMoreFragment.pageNumber, watchlistMoreFragment.tag);
            }
        } else {
            NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
            if (notificationsFragment.requestNotifications != null) {
                PaginationDataModel requestsPagination = notificationsFragment.requestsPagination;
                if (requestsPagination != null && requestsPagination.isIs_next_page()) {
                    notificationsFragment.requestPage++;
                    notificationsFragment.fetchNotifications(notificationsFragment.requestPage);
                }
            }
        }
    }

    @Override
    public final Object attachCompleter(CompleterFactory.CaptureCompleter completerVar) {
        // Kind 0 schedules adding capture request options on the control's executor. Any other
        // kind stores the completer in k of its f_2 target. The returned string names the
        // operation.
        if (this.kind != 0) {
            ((androidx.camera.view.f_2) this.target).k.set(completerVar);
            return "textureViewImpl_waitForNextFrame";
        }
        Camera2Control c2CC = (Camera2Control) this.target;
        c2CC.executor.execute(new DeferredTaskRunnable(c2CC, completerVar, 2));
        return "addCaptureRequestOptions";
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 5 pushes the binder's enabled state to a metadata output; every other kind calls
        // onRefresh.
        if (this.kind != 5) {
            ((ItemRefreshListener) listener).onRefresh();
            return;
        }
        ItemBinder contentBinder = (ItemBinder) this.target;
        ExoPlayerInstance.MetadataOutput playerFactory = (ExoPlayerInstance.MetadataOutput) listener;
        int i = ItemConstants.METADATA_TYPE;
        boolean enabled = contentBinder.enabled;
        // Reset runs first, so setEnabled is the last write to the output.
        playerFactory.reset();
        playerFactory.setEnabled(contentBinder.enabled);
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 7 routes the result to GooglePayLauncher.b; any other kind routes it to
        // DefaultPaymentSheetLauncher.b.
        if (this.kind != 7) {
            DefaultPaymentSheetLauncher.b((PaymentSheetResultCallback) this.target, (PaymentSheetResult) result);
        } else {
            GooglePayLauncher.b((GooglePayLauncher.ResultCallback) this.target, (GooglePayLauncher.Result) result);
        }
    }
}
