/*
 * Click handler that makes annual the chosen plan period in CustomBundleSummaryFragment. It writes
 * the annual string resource into the fragment's plan label and shows only the annual icon, hiding
 * the other three. It holds the fragment and all four icon views so a single click updates them
 * together.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.CustomBundleSummaryFragment;

public final class AnnualPlanClickListener implements View.OnClickListener {

    public final CustomBundleSummaryFragment fragment;
    public final ImageView monthlyIcon;
    public final ImageView quarterlyIcon;
    public final ImageView biAnnualIcon;
    public final ImageView annualIcon;

    public AnnualPlanClickListener(CustomBundleSummaryFragment fragment, ImageView monthlyIcon, ImageView quarterlyIcon, ImageView biAnnualIcon, ImageView annualIcon) {
        this.fragment = fragment;
        this.monthlyIcon = monthlyIcon;
        this.quarterlyIcon = quarterlyIcon;
        this.biAnnualIcon = biAnnualIcon;
        this.annualIcon = annualIcon;
    }

    @Override
    public void onClick(View view) {
        fragment.levelPlanText.setText(fragment.getResources().getString(R.string.annual));
        // Exactly one of the four icons stays visible, and INVISIBLE keeps the hidden icons'
        // layout space so the row does not shift.
        monthlyIcon.setVisibility(View.INVISIBLE);
        quarterlyIcon.setVisibility(View.INVISIBLE);
        biAnnualIcon.setVisibility(View.INVISIBLE);
        annualIcon.setVisibility(View.VISIBLE);
    }
}
