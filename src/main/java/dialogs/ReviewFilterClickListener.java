package dialogs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.MainLayoutBinding;
import app.dialogs.FilterSheetController;
import app.listeners3.DispatchClickListener;
import app.listeners3.PlayerActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * The feed's review filter. Kind 1 is the filter button of the reviews tab (target: the feed): it
 * opens the one shared filter sheet with the current filter marked. Kind 0 is the sheet's
 * "everyone" option (target: the sheet's controller); "myself" and "friends" are
 * PlayerActionClickListener kind 1 and DispatchClickListener kind 2.
 */
public final class ReviewFilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ReviewFilterClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                FilterSheetController controller = (FilterSheetController) target;
                FilterSheetController.binding.navLayout.setVisibility(View.VISIBLE);
                FilterSheetController.binding.overlayLayout.setVisibility(View.INVISIBLE);
                FilterSheetController.binding.sideLayout.setVisibility(View.INVISIBLE);
                ((Feedv2Fragment) controller.callback).setReviewFilter("all");
                // The sheet lives in static fields, cleared so the next one builds its own.
                FilterSheetController.bottomSheet.dismiss();
                FilterSheetController.bottomSheet = null;
                FilterSheetController.binding = null;
                break;
            }
            case 1: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                FilterSheetController controller = new FilterSheetController(f.context, f);
                FilterSheetController.bottomSheet = new BottomSheetDialog(controller.context, R.style.BottomSheetDialogStyle);
                FilterSheetController.binding = DataBindingUtil.inflate(LayoutInflater.from(controller.context),
                        R.layout.feed_review_filter_dialog, null, false);
                FilterSheetController.bottomSheet.setContentView(FilterSheetController.binding.getRoot());
                FilterSheetController.bottomSheet.show();
                // The current filter's marker is shown; an unknown filter marks none.
                String filter = f.reviewFilter;
                if ("myself".equals(filter)) {
                    FilterSheetController.binding.overlayLayout.setVisibility(View.VISIBLE);
                } else if ("friends".equals(filter)) {
                    FilterSheetController.binding.sideLayout.setVisibility(View.VISIBLE);
                } else if ("all".equals(filter)) {
                    FilterSheetController.binding.navLayout.setVisibility(View.VISIBLE);
                }
                FilterSheetController.binding.topLayout.setOnClickListener(new ReviewFilterClickListener(controller, 0));
                FilterSheetController.binding.footerLayout.setOnClickListener(new PlayerActionClickListener(controller, 1));
                FilterSheetController.binding.bottomLayout.setOnClickListener(new DispatchClickListener(controller, 2));
                break;
            }
        }
    }
}
