/*
 * On a pick from the plan popup, shows the quarterly label, applies the matching plan key through
 * onPlanSelected, and then closes the popup.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.DealsFragment;

public final class DealsQuarterlyClickListener implements View.OnClickListener {
    public final DealsFragment fragment;

    public DealsQuarterlyClickListener(DealsFragment dealsFragment) {
        this.fragment = dealsFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.txtFive.setText("quarterly");
        fragment.onPlanSelected("02_quaterly");
        fragment.sortPopup.dismiss();
    }
}
