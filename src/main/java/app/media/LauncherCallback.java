package app.media;

import android.app.Activity;

import com.privodor.app.ui.activity.DashboardActivity;

import app.ui.UiRunnable;

import app.dialogs.MobileVerifier;

import crypto.DecryptCallback;

import app.model.JsonResponse;

/**
 * Receives, for the dashboard, the decrypted answer to a resent one-time code and posts it with
 * the verifier to the UI thread. (Library callbacks merged into this class as further kinds, under
 * short names that aren't built here, are left out.)
 */
public final class LauncherCallback implements DecryptCallback {
    public final Object target;

    @Override
    public final void onDecrypted(JsonResponse response) {
        DashboardActivity dashboardActivity = (DashboardActivity) target;
        MobileVerifier mobileVerifier = dashboardActivity.sheetHelper;
        ((Activity) mobileVerifier.context).runOnUiThread(new UiRunnable(mobileVerifier, response, dashboardActivity, 2));
    }

    public LauncherCallback(Object target) {
        this.target = target;
    }
}
