package app.callbacks4;

import androidx.activity.result.ActivityResultCallback;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.common.MediaSearchV2Activity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.StripeEditText;

import app.support.PaginationScrollListener;

import app.events.AdCallbackRegistry;

import app.player.ItemConstants;
import app.player.ExoPlayerInstance;
import app.player.FieldValue;

import listeners.ItemRefreshListener;

import app.futures.CompleterFactory;

import app.dispatch.ActionRunnable;

/**
 * One class stands for several callbacks. Each method casts target to the type its kind expects,
 * so a kind paired with the wrong target fails with ClassCastException.
 */
public final class ListenerDispatcher implements CompleterFactory.ImageCaptureCallback,
        PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback, ActivityResultCallback,
        StripeEditText.AfterTextChangedListener {
    // Selects which of the merged callbacks this instance stands for.
    public final int kind;
    public final Object target;

    @Override
    public final void onLoadMore() {
        // Kind 1 pages search results, kind 2 pages videos, and any other kind pages the remaining
        // notifications.
        int i = this.kind;
        if (i != 1) {
            if (i == 2) {
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                if (feedv2Fragment.videoList != null) {
                    PaginationDataModel paginationDataModel = feedv2Fragment.videoPagination;
                    if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                        // The page is advanced before loading, so page 3 asks for page 4 and the
                        // stored value matches the request.
                        feedv2Fragment.loadVideos(++feedv2Fragment.page);
                    }
                }
            } else {
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                if (notificationsFragment.remainingNotifications != null) {
                    PaginationDataModel remainingPagination = notificationsFragment.remainingPagination;
                    if (remainingPagination != null && remainingPagination.isIs_next_page()) {
                        // Same pattern: remainingPage is bumped first and the new value is
                        // fetched.
                        notificationsFragment.fetchNotifications(++notificationsFragment.remainingPage);
                    }
                }
            }
        } else {
            MediaSearchV2Activity mediaSearchV2Activity = (MediaSearchV2Activity) this.target;
            if (mediaSearchV2Activity.searchResults != null) {
                PaginationDataModel searchPagination = mediaSearchV2Activity.searchPagination;
                if (searchPagination != null && searchPagination.isIs_next_page()) {
                    // The phase is bumped before searching. The query is read from the input field
                    // on every page, so editing it mid-scroll changes what later pages search for.
                    mediaSearchV2Activity.searchPhase++;
                    String query = mediaSearchV2Activity.binding.searchInput.getText().toString();
                    mediaSearchV2Activity.presenter.searchMedia(mediaSearchV2Activity.activityContext, query, true,
                            mediaSearchV2Activity.searchPhase);
                }
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 4 adds the target field value to the metadata output; every other kind calls
        // onReset.
        int i = this.kind;
        if (i == 4) {
            FieldValue fieldValue = (FieldValue) this.target;
            ExoPlayerInstance.MetadataOutput playerFactory = (ExoPlayerInstance.MetadataOutput) listener;
            int metadataType = ItemConstants.METADATA_TYPE;
            playerFactory.addField(fieldValue);
        } else {
            ((ItemRefreshListener) listener).onReset();
        }
    }

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 6 hands the result to the Google Pay result callback; any other kind to the
        // payment sheet's result callback.
        if (this.kind != 6) {
            ((PaymentSheetResultCallback) this.target).onPaymentSheetResult((PaymentSheetResult) result);
        } else {
            ((GooglePayLauncher.ResultCallback) this.target).onResult((GooglePayLauncher.Result) result);
        }
    }

    @Override
    public final Object attachCompleter(CompleterFactory.CaptureCompleter completerVar) {
        // Every kind treats target as a Camera2Control and schedules clearing its options on the
        // control's executor.
        Camera2Control c2CC = (Camera2Control) this.target;
        c2CC.executor.execute(new ActionRunnable(c2CC, completerVar, 2));
        return "clearCaptureRequestOptions";
    }

    @Override
    public final void onTextChanged(String text) {
        // Every kind forwards the text to CardInputWidget.b with the target as widget.
        CardInputWidget.b((CardInputWidget) this.target, text);
    }
}
