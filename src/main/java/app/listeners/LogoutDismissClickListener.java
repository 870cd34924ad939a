/*
 * Handles the logout sheet's negative choice: it sends FR3_Logout with no_click and yes, then
 * closes the sheet without changing the login state.
 */
package app.listeners;

import android.content.Context;

import com.privodor.app.ui.fragment.SettingsFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

// Tracks the "no" choice of the logout dialog and closes it.
public final class LogoutDismissClickListener implements android.view.View.OnClickListener {

    public final SettingsFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public LogoutDismissClickListener(SettingsFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        Context context = fragment.context;
        Properties properties = androidx.activity.f_2.d("no_click", "yes");
            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
            // Both logout buttons share this event name, so the property key is what tells a
            // refusal from a confirmation.
            MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_Logout", properties);
        // Tracking comes first, so the event goes out even though the sheet closes right after.
        dialog.dismiss();
    }
}
