/*
 * Completion listener in the settings logout path. Only a successful task logs the user out of
 * MoEngage and, 2000 ms later, runs FragmentDelayedRunnable kind 4 on the fragment's handler; a
 * failed task does nothing.
 */
package app.listeners;

import com.privodor.app.ui.fragment.SettingsFragment;
import com.moengage.core.MoECoreHelper;

import analytics.AnalyticsTracker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import app.runnables.FragmentDelayedRunnable;

public final class SettingsLogoutListener implements OnCompleteListener {
    public final SettingsFragment fragment;

    @Override
    public final void onComplete(Task captchaTask) {
        final SettingsFragment f = this.fragment;
        // Unlike the Graph callback, this path makes no FirebaseAuth or Facebook login calls.
        if (captchaTask.isSuccessful()) {
            AnalyticsTracker tracker = AnalyticsTracker.from(f.context);
            MoECoreHelper.INSTANCE.logoutUser(tracker.context);
            f.handler.postDelayed(new FragmentDelayedRunnable(f, 4), 2000);
        }
    }

    public SettingsLogoutListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
