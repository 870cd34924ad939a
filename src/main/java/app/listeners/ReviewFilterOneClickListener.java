/*
 * Handles a tap on the low review filter option. It flips the fragment's lowSelected flag and
 * clears the newest, popular and high flags, so after the click at most low is set. The first
 * layout and label are highlighted when low becomes selected and reset to plain white when it is
 * deselected. The other three pairs are always reset, whatever the previous state was.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.ReviewFragment;

import app.text.TextColorHelper;

/**
 * Toggles the "low" review filter option. The other three options are
 * always deselected and drawn without highlight.
 */
public final class ReviewFilterOneClickListener implements View.OnClickListener {
    public final ReviewFragment fragment;
    public final RelativeLayout optionOneLayout;
    public final CustomTextView optionOneLabel;
    public final RelativeLayout optionTwoLayout;
    public final CustomTextView optionTwoLabel;
    public final RelativeLayout optionThreeLayout;
    public final CustomTextView optionThreeLabel;
    public final RelativeLayout optionFourLayout;
    public final CustomTextView optionFourLabel;

    @Override
    public final void onClick(View view) {
        // Tapping an already selected option deselects it and leaves all four flags false, so a
        // second tap turns the filter off.
        if (fragment.lowSelected) {
            fragment.lowSelected = false;
            fragment.newestSelected = false;
            fragment.popularSelected = false;
            fragment.highSelected = false;

            optionOneLayout.setBackground(null);
            TextColorHelper.setTextColor(fragment.context, R.color.white, optionOneLabel);
        } else {
            fragment.lowSelected = true;
            fragment.newestSelected = false;
            fragment.popularSelected = false;
            fragment.highSelected = false;
            // The highlight is loaded with Context.getDrawable, which needs API level 21 or
            // higher.
            optionOneLayout.setBackground(
                    fragment.context.getDrawable(R.drawable.bg_only_selected_border_9));
            TextColorHelper.setTextColor(fragment.context, R.color.selected_color_new, optionOneLabel);
        }

        // The other options are reset unconditionally, even when already plain, so the views match
        // the flags whichever option was selected before.
        optionTwoLayout.setBackground(null);
        TextColorHelper.setTextColor(fragment.context, R.color.white, optionTwoLabel);

        optionThreeLayout.setBackground(null);
        TextColorHelper.setTextColor(fragment.context, R.color.white, optionThreeLabel);

        optionFourLayout.setBackground(null);
        TextColorHelper.setTextColor(fragment.context, R.color.white, optionFourLabel);
    }

    /**
     * Parameters come in layout and label pairs for options one to four; only the first pair ever
     * receives the selected border and color.
     */
    public ReviewFilterOneClickListener(ReviewFragment fragment, RelativeLayout optionOneLayout, CustomTextView optionOneLabel, RelativeLayout optionTwoLayout, CustomTextView optionTwoLabel, RelativeLayout optionThreeLayout, CustomTextView optionThreeLabel, RelativeLayout optionFourLayout, CustomTextView optionFourLabel) {
        this.fragment = fragment;
        this.optionOneLayout = optionOneLayout;
        this.optionOneLabel = optionOneLabel;
        this.optionTwoLayout = optionTwoLayout;
        this.optionTwoLabel = optionTwoLabel;
        this.optionThreeLayout = optionThreeLayout;
        this.optionThreeLabel = optionThreeLabel;
        this.optionFourLayout = optionFourLayout;
        this.optionFourLabel = optionFourLabel;
    }
}
