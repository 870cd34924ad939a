/*
 * Controls the save-card checkbox on the payment screen and mirrors its state into the fragment's
 * createToken flag.
 */
package app.listeners;

import android.app.Activity;
import android.widget.CompoundButton;

import app.support.SnackbarHelper;

import com.privodor.app.ui.fragment.PaymentFragment;

public final class SaveCardCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PaymentFragment fragment;

    public SaveCardCheckListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PaymentFragment fragment = this.fragment;
        // With exactly five saved cards the box is forced off and a message asks the user to
        // delete one first; createToken keeps its previous value in that case.
        if (fragment.cards != null && fragment.cards.size() == 5) {
            fragment.binding.checkBox.setChecked(false);
            SnackbarHelper.showSnackbar((Activity) fragment.context,
                    "To save more cards,please delete\na card from list.");
        } else if (isChecked) {
            // createToken is true only while the box is checked.
            fragment.createToken = true;
            fragment.binding.checkBox.setChecked(true);
        } else {
            fragment.createToken = false;
            fragment.binding.checkBox.setChecked(false);
        }
    }
}
