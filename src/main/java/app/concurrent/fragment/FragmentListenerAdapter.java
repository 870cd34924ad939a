/*
 * One adapter object serves several unrelated callback interfaces, and the kind value given at
 * construction picks the class that a callback casts its target to. Content committed from an
 * input method becomes a clip that is handed to the target view. Scroll-end events load the next
 * page of a feed, an order history or a share search. Activity results either check camera
 * permission before opening the QR scanner or forward a payment result. The remaining callbacks
 * store a capture completer or revalidate a card form.
 */
package app.concurrent.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.view.ViewCompat;
import androidx.core.view.ContentInfoCompat;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.qrscanner.QRCodeScannerActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.OrderHistoryFragment;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.StripeEditText;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.futures.CompleterFactory;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

public final class FragmentListenerAdapter implements CompleterFactory.ImageCaptureCallback, InputConnectionCompat.OnCommitContentListener, PaginationScrollListener.LoadMoreListener, ActivityResultCallback, StripeEditText.AfterTextChangedListener {
    /**
     * Picks the branch in onLoadMore and onActivityResult; onCommitContent, attachCompleter and
     * onTextChanged do not read it.
     */
    public final int kind;
    public final Object target;

    public FragmentListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // inputmethod.OnContentCommitListener
    public final boolean onCommitContent(InputContentInfoCompat contentInfoWrapper, int i, Bundle bundle) {
        View view = (View) this.target;
        int i2 = Build.VERSION.SDK_INT;
        boolean z = false;
        // Read permission is requested, and the platform content info is attached, only on API 25
        // and above when bit 1 of the flags is set; otherwise the bundle is passed on as received.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                contentInfoWrapper.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request throws, the commit ends as not handled and the input
                // method receives false.
                return z;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfoWrapper.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copying the bundle keeps the added key out of the bundle the caller passed in.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfoWrapper.getDescription(), new ClipData.Item(contentInfoWrapper.getContentUri()));
        // The builder picks the platform form itself (API 31 and above differ); it gets the clip
        // and the source value.
        ContentInfoCompat.Builder apiSixThirtyOneClipBuilder = new ContentInfoCompat.Builder(clipData, 2);
        apiSixThirtyOneClipBuilder.setLinkUri(contentInfoWrapper.getLinkUri());
        apiSixThirtyOneClipBuilder.setExtras(bundle);
        // performReceiveContent returns the part of the content that no receiver consumed; only
        // null, meaning all of it was taken, makes this method return true.
        if (ViewCompat.performReceiveContent(view, apiSixThirtyOneClipBuilder.build()) == null) {
            z = true;
        }
        return z;
    }

    @Override // app.support.PaginationScrollListener.LoadMoreListener
    public final void onLoadMore() {
        int i = this.kind;
        Object obj = this.target;
        // Each branch loads the next page only when items already exist and the pagination reports
        // another page; the counter is incremented before the call, so a counter at 1 requests
        // page 2.
        switch (i) {
            case 2:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) obj;
                if (feedv2Fragment.cinescoreMediaList != null) {
                    PaginationDataModel paginationDataModel = feedv2Fragment.cinescoreMediaPagination;
                    if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                        // The feed branch also needs pagination data to be present, and it
                        // requests 10 items per page.
                        feedv2Fragment.loadMedia("cinescoredetail", ++feedv2Fragment.cinescoreMediaPage, 10);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) obj;
                if (orderHistoryFragment.orderHistoryItems != null && orderHistoryFragment.pagination.isIs_next_page()) {
                    orderHistoryFragment.loadOrderHistory(++orderHistoryFragment.currentPage);
                    return;
                }
                return;
            default:
                ShareListFragment shareListFragment = (ShareListFragment) obj;
                if (shareListFragment.searchResults != null && shareListFragment.pagination.isIs_next_page()) {
                    // The next page is requested with the text currently in the search box.
                    shareListFragment.performSearch(++shareListFragment.searchPageNumber, shareListFragment.binding.searchInput.getText().toString());
                    return;
                }
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 3:
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) this.target;
                Map map = (Map) obj;
                int i = MovieDetailFragment.NO_FLAG;
                Objects.requireNonNull(movieDetailFragment);
                boolean z = true;
                // Every permission in the result map must be granted: one false value blocks the
                // scanner, while an empty map leaves z true.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        z = false;
                    }
                }
                if (!z) {
                    // True here means the user declined but can be asked again; false after a
                    // denial means the system will not prompt again, so the message points to
                    // settings.
                    if (movieDetailFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        SnackbarHelper.showSnackbar((Activity) movieDetailFragment.context, "Permission Denied.");
                        return;
                    } else {
                        SnackbarHelper.showSnackbar((Activity) movieDetailFragment.context, "Camera Permission Required, Go to the permission settings.");
                        return;
                    }
                }
                // With every permission granted, the scanner starts through the fragment's result
                // launcher, so its result arrives at that launcher's callback.
                Intent intent = new Intent(movieDetailFragment.getContext(), QRCodeScannerActivity.class);
                movieDetailFragment.resultLauncher.launch(intent);
                return;
            // Any other kind treats the target as the payment method launcher's result callback
            // and passes the result on unchanged.
            default:
                ((GooglePayPaymentMethodLauncher.ResultCallback) this.target).onResult((GooglePayPaymentMethodLauncher.Result) obj);
                return;
        }
    }

    @Override // futures.CompleterFactory.ImageCaptureCallback
    public final Object attachCompleter(CompleterFactory.CaptureCompleter captureCompleter) {
        StateController.SettableFutureHolder settableFutureHolder = (StateController.SettableFutureHolder) this.target;
        // The completer is kept on the holder, and the returned text identifies the holder by its
        // hash code.
        settableFutureHolder.completer = captureCompleter;
        return android.support.v4.media.h_2.e("SettableFuture hashCode: ").append(settableFutureHolder.hashCode()).toString();
    }

    /**
     * Each text change in a card field revalidates every field of the multiline card widget, not
     * only the field that was edited.
     */
    @Override // com.stripe.android.view.StripeEditText.AfterTextChangedListener
    public final void onTextChanged(String str) {
        ((CardMultilineWidget) this.target).validateAllFields();
    }
}
