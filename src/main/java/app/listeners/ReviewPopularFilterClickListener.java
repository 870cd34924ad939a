/*
 * Click handler for the popular option of ReviewFragment's sort sheet. Tapping it toggles
 * popularSelected. Selecting sets sortOrder to "popular" and gives the row a selected border and
 * highlight colour. Deselecting removes the border and turns the label white. Either way the other
 * three rows are reset, paging returns to 1, reviews reload and the bottom sheet closes.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.ReviewFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.text.TextColorHelper;

public final class ReviewPopularFilterClickListener implements View.OnClickListener {

    /**
     * layout and label are the row this listener styles; the numbered pairs are the three other
     * rows, always reset to unselected.
     */
    public final ReviewFragment fragment;
    public final RelativeLayout layout;
    public final CustomTextView label;
    public final RelativeLayout layout2;
    public final CustomTextView label2;
    public final RelativeLayout layout3;
    public final CustomTextView label3;
    public final RelativeLayout layout4;
    public final CustomTextView label4;
    public final BottomSheetDialog sheet;

    public ReviewPopularFilterClickListener(ReviewFragment fragment, RelativeLayout layout, CustomTextView label, RelativeLayout layout2, CustomTextView label2, RelativeLayout layout3, CustomTextView label3, RelativeLayout layout4, CustomTextView label4, BottomSheetDialog sheet) {
        this.fragment = fragment;
        this.layout = layout;
        this.label = label;
        this.layout2 = layout2;
        this.label2 = label2;
        this.layout3 = layout3;
        this.label3 = label3;
        this.layout4 = layout4;
        this.label4 = label4;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        ReviewFragment frag = fragment;
        // A second tap on an already selected option deselects it. The newest, low and high flags
        // are cleared on both paths, so at most popular stays marked.
        if (frag.popularSelected) {
            frag.popularSelected = false;
            layout.setBackground(null);
            frag.newestSelected = false;
            frag.lowSelected = false;
            frag.highSelected = false;
            final CustomTextView textView = label;
            TextColorHelper.setTextColor(frag.context, R.color.white, textView);
        } else {
            frag.sortOrder = "popular";
            frag.popularSelected = true;
            CustomTextView selectedKind = label;
            final RelativeLayout layout = this.layout;
            layout.setBackground(frag.context.getDrawable(R.drawable.bg_only_selected_border_9));
            TextColorHelper.setTextColor(frag.context, R.color.selected_color_new, selectedKind);
            frag.newestSelected = false;
            frag.lowSelected = false;
            frag.highSelected = false;
        }
        // The other three rows are reset whether popular was just selected or just cleared.
        layout2.setBackground(null);
        TextColorHelper.setTextColor(frag.context, R.color.white, label2);
        layout3.setBackground(null);
        TextColorHelper.setTextColor(frag.context, R.color.white, label3);
        layout4.setBackground(null);
        TextColorHelper.setTextColor(frag.context, R.color.white, label4);
        // Paging restarts at 1 because the ordering may have changed; the sheet is dismissed after
        // the load is started.
        frag.pageNumber = 1;
        frag.loadReviews(1, frag.mediaId, frag.reviewType);
        sheet.dismiss();
    }
}
