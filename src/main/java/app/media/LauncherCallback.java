package app.media;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import com.privodor.app.ui.activity.DashboardActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import app.async.EventRunnable;

import app.ui.UiRunnable;

import app.dialogs.MobileVerifier;

import app.player.ExoPlayerInstance;
import app.player.ItemConstants;

import app.events.AdCallbackRegistry;

import app.network.JsonCallback;

import app.model.JsonResponse;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import encoder.BufferQueue;

/**
 * Every method casts the same target to its own type, so an instance serves only the callback its
 * target fits.
 */
public final class LauncherCallback implements CallbackToFutureAdapter.Resolver, JsonCallback,
        AdCallbackRegistry.AdLoadedCallback, ActivityResultCallback {
    public final Object target;

    @Override
    public final void onJsonResponse(JsonResponse response) {
        DashboardActivity dashboardActivity = (DashboardActivity) target;
        MobileVerifier mobileVerifier = dashboardActivity.sheetHelper;
        ((Activity) mobileVerifier.context).runOnUiThread(new UiRunnable(mobileVerifier, response, dashboardActivity, 2));
    }

    public LauncherCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Forwards the result to GooglePayPaymentMethodLauncher.b.
        GooglePayPaymentMethodLauncher.b((GooglePayPaymentMethodLauncher.ResultCallback) this.target,
                (GooglePayPaymentMethodLauncher.Result) result);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completerVar) {
        BufferQueue.Binding callbackSession = (BufferQueue.Binding) this.target;
        // Schedules task type 2 on the outer executor. The returned string names the operation.
        callbackSession.owner.executor.execute(new EventRunnable(callbackSession, completerVar, 2));
        return "acquireBuffer";
    }

    @Override
    public final void invoke(Object listener) {
        ItemConstants itemConstants = (ItemConstants) this.target;
        ((ExoPlayerInstance.MetadataOutput) listener).setPlayerConfig(itemConstants.playerConfig);
    }
}
