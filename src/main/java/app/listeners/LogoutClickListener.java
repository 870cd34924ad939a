/*
 * Confirms logout from the settings sheet: it records the choice, closes the sheet, shows loading
 * and branches on the stored login type. Google users are signed out of the Google client,
 * Facebook users have the app's permissions deleted through a Graph request, and every other user
 * is logged out of the MoEngage SDK before a delayed runnable takes over. The first two paths
 * finish in listener objects given the fragment.
 */
package app.listeners;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.SettingsFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.moengage.core.MoECoreHelper;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.runnables.FragmentDelayedRunnable;

/**
 * Confirms logout: tracks the choice, closes the dialog and signs out through
 * the provider the user logged in with.
 */
public final class LogoutClickListener implements android.view.View.OnClickListener {

    public final SettingsFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public LogoutClickListener(SettingsFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v2) {
        Context context = fragment.context;

        Properties properties = androidx.activity.f_2.d("continue_click", "yes");

            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
        // The dismiss button sends the same FR3_Logout event; here the properties come from
        // continue_click and yes, there from no_click and yes.
        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_Logout", properties);
        dialog.dismiss();

        // Matching ignores case, so "Google" also takes this branch; a null login type falls to
        // the last branch.
        if (fragment.presenter.apiService.getLoginType() != null
                && fragment.presenter.apiService.getLoginType().equalsIgnoreCase("google")) {
            fragment.showLoading();

            GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            gso.requestIdToken(fragment.getString(R.string.default_web_client_id));
            gso.requestEmail();
            GoogleSignInOptions googleSignInOptions = gso.build();
            Context context2 = fragment.context;
            fragment.prefs = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(context2, googleSignInOptions);
                FirebaseAuth.getInstance().e();
                // addOnCompleteListener fires on success and failure alike, so
                // SettingsLogoutListener runs either way.
                fragment.prefs.signOut().addOnCompleteListener(new SettingsLogoutListener(fragment));
        } else if (fragment.presenter.apiService.getLoginType() != null
                && fragment.presenter.apiService.getLoginType().equalsIgnoreCase("facebook")) {
            fragment.showLoading();
                String permissionsPath = "/me/permissions/";
                // executeAsync sends the DELETE off the main thread and SettingsLogoutCallback
                // receives its reply.
                new GraphRequest(AccessToken.getCurrentAccessToken(), permissionsPath, null, com.facebook.HttpMethod.DELETE, new SettingsLogoutCallback(fragment)).executeAsync();
        } else {
            fragment.showLoading();
            AnalyticsTracker analyticsTracker2 = AnalyticsTracker.getInstance(fragment.context);
            MoECoreHelper.INSTANCE.logoutUser(analyticsTracker2.context);
            Runnable logoutRunnable = new FragmentDelayedRunnable(fragment, 2);
                // Code 2 runs on the fragment's handler 2000 ms later, with the loading view still
                // shown.
                fragment.handler.postDelayed(logoutRunnable, 2000L);
        }
    }
}
