/*
 * Handles a click by running one action, chosen by the integer type, on a single target object
 * cast to the class that action expects. Several branches end by dismissing a dialog and setting
 * that class's static dialog and binding fields to null. Those branches therefore need that static
 * state to be set when the click arrives. Other branches reset a search and reload it, open a
 * listing screen, forward a selection to a listener, or submit a form.
 */
package app.ui.adapter;

import android.view.View;

import app.dialogs.SortSheet;
import app.dialogs.WatchlistDialog;
import com.privodor.app.ui.fragment.AddWatchlistMediaFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import java.util.Objects;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target; // Hält die einheitliche `this`-Referenz

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OttPlatformAdapter3 adapter = (OttPlatformAdapter3) this.target;
                // Reports the adapter's current selected position to its listener, not the tapped
                // item's position.
                adapter.listener.onFilterClick(adapter.selectedPosition);
                return;
            case 1:
                SortSheet sheet = (SortSheet) this.target;
                Objects.requireNonNull(sheet);
                // Marks this option as chosen in the sheet's shared binding before the binding is
                // cleared below.
                SortSheet.binding.middleLeftLayout.setVisibility(View.INVISIBLE);
                SortSheet.binding.middleRightLayout.setVisibility(View.INVISIBLE);
                SortSheet.binding.topRightLayout.setVisibility(View.VISIBLE);
                // Passes null when the current sort key is already "r", so tapping the selected
                // option again clears the sort. Otherwise it passes "r".
                sheet.callback.onSortSelected(sheet.sortKey.equals("r") ? null : "r");
                // After this dismissal the static sheet and binding are null, so a second run of
                // this branch on the same sheet would hit a null bottomSheet.
                SortSheet.bottomSheet.dismiss();
                SortSheet.bottomSheet = null;
                SortSheet.binding = null;
                return;

            case 2:
                WatchlistDialog watchlistDialog = (WatchlistDialog) this.target;
                Objects.requireNonNull(watchlistDialog);
                // The static dialog and binding are cleared after dismissal, and the dialog's
                // listener must be a WatchListMoviesFragment or the cast below throws.
                WatchlistDialog.dialog.dismiss();
                WatchlistDialog.dialog = null;
                WatchlistDialog.sheetBinding = null;
                ((WatchListMoviesFragment) watchlistDialog.listener).onOptionSelected("manage_member", null);
                return;
            case 3:
                AddWatchlistMediaFragment addMedia = (AddWatchlistMediaFragment) this.target;
                Objects.requireNonNull(addMedia);
                try {
                    // Clears the old results and resets both page counters to 1 before loading
                    // page 1, so the list restarts from the beginning. Any exception along the way
                    // is printed, not rethrown.
                    addMedia.mediaList.clear();
                    addMedia.searchPage = 1;
                    addMedia.binding.searchInput.setText("");
                    addMedia.binding.clearIcon.setVisibility(View.GONE);
                    addMedia.binding.suggestionsList.setVisibility(View.GONE);
                    addMedia.binding.resultsList.setVisibility(View.VISIBLE);
                    addMedia.mediaPage = 1;
                    addMedia.loadMedia(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                feedv2Fragment.openMoreInner(view, "coming_soon_this_week", "comingsoon?date_range=this_week");
                break;
            case 5:
                WatchlistFragment watchlistFragment = (WatchlistFragment) this.target;
                // The selected OTT position is passed with a query string whose platform parameter
                // is left empty.
                watchlistFragment.navigateToMore("sharelist/medias?section=watchlist&platform=", watchlistFragment.selectedOttPosition);
                break;
            default:
                ChallengeFragment challengeFragment = (ChallengeFragment) this.target;
                // Every type other than 0 to 5 lands here.
                challengeFragment.clickSubmitButton();
                break;
        }
    }
}
