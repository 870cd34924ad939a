/*
 * On a pick from the plan popup, shows the monthly label, applies the matching plan key through
 * onPlanSelected, and then closes the popup.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.DealsFragment;

public final class DealsMonthlyClickListener implements View.OnClickListener {
    public final DealsFragment fragment;

    public DealsMonthlyClickListener(DealsFragment dealsFragment) {
        this.fragment = dealsFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.txtFive.setText("monthly");
        fragment.onPlanSelected("01_monthly");
        fragment.sortPopup.dismiss();
    }
}
