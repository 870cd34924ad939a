/*
 * Handles the "newest" option of the review sort sheet as an on/off toggle. A click either clears
 * every sort flag or selects newest alone, and styles allLayout and allText to match. It then
 * resets the other three rows to the unselected look, reloads reviews from page one and closes the
 * sheet. The sort flags, sortOrder and page counter live on ReviewFragment, so they persist across
 * clicks.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.ReviewFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.text.TextColorHelper;

public final class ReviewFilterClickListener implements View.OnClickListener {
    public final RelativeLayout allLayout;
    public final CustomTextView allText;
    public final ReviewFragment fragment;
    public final RelativeLayout newestLayout;
    public final CustomTextView newestText;
    public final RelativeLayout oldestLayout;
    public final CustomTextView oldestText;
    public final BottomSheetDialog sheet;
    public final RelativeLayout topLayout;
    public final CustomTextView topText;

    public ReviewFilterClickListener(ReviewFragment reviewFragment, RelativeLayout relativeLayout, CustomTextView customTextView, RelativeLayout relativeLayout2, CustomTextView customTextView2, RelativeLayout relativeLayout3, CustomTextView customTextView3, RelativeLayout relativeLayout4, CustomTextView customTextView4, BottomSheetDialog bottomSheetDialog) {
        this.fragment = reviewFragment;
        this.allLayout = relativeLayout;
        this.allText = customTextView;
        this.newestLayout = relativeLayout2;
        this.newestText = customTextView2;
        this.oldestLayout = relativeLayout3;
        this.oldestText = customTextView3;
        this.topLayout = relativeLayout4;
        this.topText = customTextView4;
        this.sheet = bottomSheetDialog;
    }

    public final void onClick(View view) {
        ReviewFragment reviewFragment = this.fragment;
        RelativeLayout relativeLayout = this.allLayout;
        CustomTextView customTextView = this.allText;
        RelativeLayout relativeLayout2 = this.newestLayout;
        CustomTextView customTextView2 = this.newestText;
        RelativeLayout relativeLayout3 = this.oldestLayout;
        CustomTextView customTextView3 = this.oldestText;
        RelativeLayout relativeLayout4 = this.topLayout;
        CustomTextView customTextView4 = this.topText;
        BottomSheetDialog bottomSheetDialog = this.sheet;
        // allLayout and allText are the row this listener styles; newestLayout, oldestLayout and
        // topLayout are always reset below.
        if (reviewFragment.newestSelected) {
            // A click on an already selected option deselects it; sortOrder is not changed in this
            // branch.
            reviewFragment.newestSelected = false;
            reviewFragment.popularSelected = false;
            reviewFragment.lowSelected = false;
            reviewFragment.highSelected = false;
            relativeLayout.setBackground((Drawable) null);
            TextColorHelper.setTextColor(reviewFragment.context, R.color.white, customTextView);
        } else {
            // sortOrder is set here, before the reload below runs.
            reviewFragment.sortOrder = "newest";
            reviewFragment.newestSelected = true;
            reviewFragment.popularSelected = false;
            reviewFragment.lowSelected = false;
            reviewFragment.highSelected = false;
            relativeLayout.setBackground(reviewFragment.context.getDrawable(R.drawable.bg_only_selected_border_9));
            TextColorHelper.setTextColor(reviewFragment.context, R.color.selected_color_new, customTextView);
        }
        // Both branches reset these three rows, so after any click at most one row looks selected.
        relativeLayout2.setBackground((Drawable) null);
        customTextView2.setTextColor(reviewFragment.context.getResources().getColor(R.color.white));
        relativeLayout3.setBackground((Drawable) null);
        customTextView3.setTextColor(reviewFragment.context.getResources().getColor(R.color.white));
        relativeLayout4.setBackground((Drawable) null);
        TextColorHelper.setTextColor(reviewFragment.context, R.color.white, customTextView4);
        // pageNumber is reset together with the page-1 request, so the fragment's counter matches
        // the data being loaded.
        reviewFragment.pageNumber = 1;
        reviewFragment.loadReviews(1, reviewFragment.mediaId, reviewFragment.reviewType);
        // The sheet closes only after the reload has been started.
        bottomSheetDialog.dismiss();
    }
}
