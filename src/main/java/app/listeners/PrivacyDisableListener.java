/*
 * Switches the adult-content setting to disabled. An unchecked warning box stores "null" and a
 * checked one stores "no". The title then reads "disabled" in the light white color. Unlike the
 * active path, no analytics event is sent.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.PrivacySettingFragment;

public final class PrivacyDisableListener implements View.OnClickListener {
    public final PrivacySettingFragment fragment;

    public PrivacyDisableListener(PrivacySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!this.fragment.adultWarningCheckBox.isChecked()) {
            PrivacySettingFragment.updateSetting(this.fragment, "null");
            this.fragment.binding.titleText.setText("disabled");
        } else {
            PrivacySettingFragment.updateSetting(this.fragment, "no");
            this.fragment.binding.titleText.setText("disabled");
        }

        // The color change follows both branches, so it runs whichever value was stored.
        PrivacySettingFragment fragment = this.fragment;
        fragment.binding.titleText
                .setTextColor(fragment.getActivity().getResources().getColor(R.color.lightWhiteColor));
    }
}
