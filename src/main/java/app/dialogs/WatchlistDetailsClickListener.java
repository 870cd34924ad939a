/*
 * Fills and reveals the edit form of the watchlist options sheet. It reaches the sheet only
 * through WatchlistDialog's static sheetBinding, so it acts on whichever sheet that field holds
 * when the click happens.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDetailsModel;

/**
 * "Edit" in the watchlist options sheet: opens the sheet's edit form filled with the list's name
 * and visibility.
 */
public final class WatchlistDetailsClickListener implements View.OnClickListener {
    public final WatchListDetailsModel details;
    public final boolean isPublic;

    public WatchlistDetailsClickListener(WatchListDetailsModel details, boolean isPublic) {
        this.details = details;
        this.isPublic = isPublic;
    }

    @Override
    public void onClick(View view) {
        // When no sheet binding is held, the click does nothing instead of failing.
        if (WatchlistDialog.sheetBinding == null) {
            return;
        }
        WatchlistDialog.sheetBinding.sectionThird.setVisibility(View.VISIBLE);
        // A list with a null title opens with an empty name field.
        WatchlistDialog.sheetBinding.inputText.setText(details.getTitle() != null ? details.getTitle() : "");
        WatchlistDialog.sheetBinding.notificationSwitch.setChecked(isPublic);
        WatchlistDialog.sheetBinding.valueText.setText(isPublic ? "public" : "private");
    }
}
