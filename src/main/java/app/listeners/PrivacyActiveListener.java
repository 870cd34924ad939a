/*
 * Switches the adult-content privacy setting to its active state. An unchecked warning box stores
 * "null" and a checked one stores "yes". The same value is sent as the allow_adult property of an
 * "FR3_PrivacySettings" analytics event. In both cases the title reads "active" and turns the
 * green glow color.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.privodor.app.ui.fragment.PrivacySettingFragment;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class PrivacyActiveListener implements View.OnClickListener {
    public final PrivacySettingFragment fragment;
    public PrivacyActiveListener(PrivacySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The checkbox state, not the click, decides the stored value, so the box must already be
        // set before this runs.
        if (!this.fragment.adultWarningCheckBox.isChecked()) {
            PrivacySettingFragment.updateSetting(this.fragment, "null");
            this.fragment.binding.titleText.setText("active");

            FragmentActivity activity = this.fragment.getActivity();
            com.moengage.core.Properties newProperties = androidx.activity.f_2.d("allow_adult", "null");

            // The tracker is looked up from the activity on each click, and its context, not the
            // activity, is passed to trackEvent.
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_PrivacySettings", newProperties);
        } else {
            PrivacySettingFragment.updateSetting(this.fragment, "yes");
            this.fragment.binding.titleText.setText("active");

            FragmentActivity activity = this.fragment.getActivity();
            com.moengage.core.Properties newProperties = androidx.activity.f_2.d("allow_adult", "yes");

            AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_PrivacySettings", newProperties);
        }

        PrivacySettingFragment fragment = this.fragment;
        // The color is set after both branches, so it applies whichever value was stored.
        fragment.binding.titleText.setTextColor(fragment.getActivity().getResources().getColor(com.privodor.app.R.color.greenColorGlow));
    }
}
