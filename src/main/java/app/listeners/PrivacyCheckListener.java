/*
 * Copies a checked-change event onto the fragment's adult warning checkbox, so that box takes the
 * new state. Both branches make the identical call.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.privodor.app.ui.fragment.PrivacySettingFragment;

public final class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PrivacySettingFragment fragment;

    public PrivacyCheckListener(PrivacySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.fragment.adultWarningCheckBox.setChecked(isChecked);
        } else {
            this.fragment.adultWarningCheckBox.setChecked(isChecked);
        }
    }
}
