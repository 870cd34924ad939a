/*
 * Click handler for the quarterly plan option on the bundle summary. It writes the quarterly label
 * into the fragment's levelPlanText, shows its own selection icon and hides the three other icons
 * it was given.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.CustomBundleSummaryFragment;

public final class QuarterlyPlanClickListener implements View.OnClickListener {
    public final CustomBundleSummaryFragment fragment;
    public final ImageView selectedIcon;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    public QuarterlyPlanClickListener(CustomBundleSummaryFragment fragment,
                                      ImageView selectedIcon,
                                      ImageView icon1, ImageView icon2, ImageView icon3) {
        this.fragment = fragment;
        this.selectedIcon = selectedIcon;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    @Override
    public void onClick(View v) {
        // The label comes from string resources, so it follows the device locale.
        fragment.levelPlanText.setText(fragment.getResources().getString(R.string.quarterly));
        // Selection marks are exclusive: each option's listener receives its own icon plus the
        // other three, so each plan option needs its own instance with the icons arranged this
        // way.
        selectedIcon.setVisibility(View.VISIBLE);
        icon1.setVisibility(View.INVISIBLE);
        icon2.setVisibility(View.INVISIBLE);
        icon3.setVisibility(View.INVISIBLE);
    }
}
