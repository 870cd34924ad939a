/*
 * Selects the annual plan from the deals sort popup. It updates the visible label, passes plan key
 * "04_annual" to the fragment, and then closes the popup.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.DealsFragment;

public final class DealsAnnualClickListener implements View.OnClickListener {
    public final DealsFragment fragment;
    public DealsAnnualClickListener(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.binding.txtFive.setText("annual");
        this.fragment.onPlanSelected("04_annual");
        this.fragment.sortPopup.dismiss();
    }
}
