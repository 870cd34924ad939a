/*
 * Keeps the report screen's device type in step with a switch: unchecked sets platform "android"
 * and shows "mobile", checked sets "tv" and shows "tv". The media report sends this platform as
 * device_type when it is non-empty.
 */
package app.listeners3;

import android.widget.CompoundButton;

import com.privodor.app.ui.activity.common.ReportErrorActivity;

public final class ReportDeviceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportErrorActivity activity;

    public ReportDeviceCheckListener(ReportErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReportErrorActivity activity = this.activity;
        if (!isChecked) {
            activity.platform = "android";
            activity.binding.statusText.setText("mobile");
        } else {
            activity.platform = "tv";
            activity.binding.statusText.setText("tv");
        }
    }
}
