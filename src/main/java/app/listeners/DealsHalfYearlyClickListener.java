/*
 * On a pick from the plan popup, shows the half-yearly label, applies the matching plan key
 * through onPlanSelected, and then closes the popup.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.DealsFragment;

public final class DealsHalfYearlyClickListener implements View.OnClickListener {
    public final DealsFragment fragment;

    public DealsHalfYearlyClickListener(DealsFragment dealsFragment) {
        this.fragment = dealsFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.txtFive.setText("half-yearly");
        fragment.onPlanSelected("03_bi-annual");
        fragment.sortPopup.dismiss();
    }
}
