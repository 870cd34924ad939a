/*
 * Runs when a Facebook Graph request completes, whatever its response. It calls e() on the
 * FirebaseAuth instance, logs out of Facebook login and logs the user out of MoEngage. It then
 * schedules a FragmentDelayedRunnable of kind 5.
 */
package app.listeners;

import com.facebook.GraphRequest;
import com.privodor.app.ui.fragment.SettingsFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.moengage.core.MoECoreHelper;

import analytics.AnalyticsTracker;
import app.runnables.FragmentDelayedRunnable;
import com.facebook.GraphResponse;

public final class SettingsLogoutCallback implements GraphRequest.Callback {
    public final SettingsFragment fragment;

    @Override
    public final void onCompleted(GraphResponse it) {
        final SettingsFragment f = this.fragment;
        FirebaseAuth.getInstance().e();
        com.facebook.login.LoginManager.getInstance().logOut();
        AnalyticsTracker tracker = AnalyticsTracker.from(f.context);
        MoECoreHelper.INSTANCE.logoutUser(tracker.context);
        // The runnable goes on the fragment's handler and fires after 2000 ms, so the fragment
        // must still hold that handler then.
        f.handler.postDelayed(new FragmentDelayedRunnable(f, 5), 2000);
    }

    public SettingsLogoutCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
