package app.listeners;

import com.privodor.app.ui.fragment.SettingsFragment;
import com.moengage.core.MoECoreHelper;

import analytics.AnalyticsTracker;
import tasks.CaptchaTask;
import tasks.UriCallback;
import timing.StayTimeRunnable;

/**
 * Acts only when captchaTask succeeded; a failed task does nothing.
 */
public final class SettingsLogoutListener implements UriCallback {
    public final SettingsFragment fragment;

    @Override
    public final void onResult(CaptchaTask captchaTask) {
        final SettingsFragment f = this.fragment;
        if (captchaTask.isSuccessful()) {
            AnalyticsTracker tracker = AnalyticsTracker.from(f.context);
            MoECoreHelper.INSTANCE.logoutUser(tracker.context);
            // StayTimeRunnable kind 4 runs on the fragment's handler 2000 ms after logout.
            f.handler.postDelayed(new StayTimeRunnable(f, 4), 2000);
        }
    }

    public SettingsLogoutListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
