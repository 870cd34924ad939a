/*
 * Click handler that selects the bi-annual plan in CustomBundleSummaryFragment, setting the plan
 * label from the bi_annual string resource and leaving only the bi-annual icon visible.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.CustomBundleSummaryFragment;

public final class BiAnnualPlanClickListener implements View.OnClickListener {

    public final CustomBundleSummaryFragment fragment;
    public final ImageView monthlyIcon;
    public final ImageView quarterlyIcon;
    public final ImageView biAnnualIcon;
    public final ImageView annualIcon;

    public BiAnnualPlanClickListener(CustomBundleSummaryFragment fragment, ImageView monthlyIcon, ImageView quarterlyIcon, ImageView biAnnualIcon, ImageView annualIcon) {
        this.fragment = fragment;
        this.monthlyIcon = monthlyIcon;
        this.quarterlyIcon = quarterlyIcon;
        this.biAnnualIcon = biAnnualIcon;
        this.annualIcon = annualIcon;
    }

    @Override
    public void onClick(View view) {
        // The text comes through the fragment's resources, so the fragment must be attached when
        // the click arrives.
        fragment.levelPlanText.setText(fragment.getResources().getString(R.string.bi_annual));
        // The four icons act as a one-of-four marker, so this listener sets all four; otherwise an
        // earlier choice would stay shown.
        monthlyIcon.setVisibility(View.INVISIBLE);
        quarterlyIcon.setVisibility(View.INVISIBLE);
        biAnnualIcon.setVisibility(View.VISIBLE);
                                                annualIcon.setVisibility(View.INVISIBLE);
    }
}
