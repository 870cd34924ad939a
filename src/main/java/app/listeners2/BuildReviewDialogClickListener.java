/*
 * Closes the review bottom sheet, records the review as submitted through the presenter's data
 * manager, and moves the fragment on to its congratulations screen.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import navigation.NavigationHelper;

import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

public final class BuildReviewDialogClickListener implements View.OnClickListener {
    public final BuildReviewFragment  fragment;
    public final Context context;

    public BuildReviewDialogClickListener(BuildReviewFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        BuildReviewFragment f = fragment;
        Context ctx = context;
        if (f.bottomSheetDialog != null) f.bottomSheetDialog.dismiss();
        // Both references are cleared after the dismiss, so the fragment keeps no handle on the
        // closed sheet or its views.
        f.bottomSheetBinding = null;
        f.bottomSheetDialog = null;
        NavigationHelper.findNavController((Activity) ctx);
        f.presenter.dataManager.setReviewSubmitted(true);
        f.navigateToCongratulations();
    }
}
