/*
 * Handles two clicks, and its int type picks both the class the target is cast to and the action.
 * Type 0 shows navLayout on the review-filter sheet, sets the feed filter to 'all' and closes the
 * sheet. Any other type closes the watchlist dialog and asks its listener to share. Both branches
 * work through static fields on FilterSheetController and WatchlistDialog, so only one sheet of
 * each kind is tracked at a time, and after a click those fields are null.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import java.util.Objects;

public final class CastFragment implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CastFragment(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FilterSheetController this_builder = (FilterSheetController) this.target;
                Objects.requireNonNull(this_builder);

                // Shows navLayout and hides the other two, the same layout ComingSoonAdapter shows
                // when the current filter is 'all'.
                FilterSheetController.binding.navLayout.setVisibility(View.VISIBLE);
                FilterSheetController.binding.overlayLayout.setVisibility(View.INVISIBLE);
                FilterSheetController.binding.sideLayout.setVisibility(View.INVISIBLE);

                ((Feedv2Fragment) this_builder.callback).setReviewFilter("all");

                // The static dialog and binding must have been set by ComingSoonAdapter before
                // this click, and they are cleared here so the next opening builds them again.
                FilterSheetController.bottomSheet.dismiss();
                FilterSheetController.bottomSheet = null;
                FilterSheetController.binding = null;
                break;
            default:
                WatchlistDialog this_show = (WatchlistDialog) this.target;
                Objects.requireNonNull(this_show);

                // The dialog is dismissed and its statics cleared before the share option is
                // reported, so the listener runs with the dialog already gone.
                WatchlistDialog.dialog.dismiss();
                WatchlistDialog.dialog = null;
                WatchlistDialog.sheetBinding = null;

                ((WatchListMoviesFragment) this_show.listener).onOptionSelected("share", null);
                break;
        }

    }
}
