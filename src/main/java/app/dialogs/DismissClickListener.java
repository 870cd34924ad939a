/*
 * Closes the watchlist sheet held in WatchlistSheetPresenter's static fields, clears them, then
 * tells the presenter's selection listener, passing the stored position and the value 2.
 */
package app.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final WatchlistSheetPresenter dialog;

    public final int position;

    @Override
    public final void onClick(View view) {
        final WatchlistSheetPresenter presenter = dialog;
        int selectedPosition = position;
        try {
            // Dismiss errors, including a null sheet, are printed; the statics are still cleared
            // and the listener still fires.
            WatchlistSheetPresenter.activeSheet.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WatchlistSheetPresenter.activeSheet = null;
        WatchlistSheetPresenter.activeSheetBinding = null;
        presenter.selectionListener.onPositionSelected(selectedPosition, 2);
    }

    public DismissClickListener(WatchlistSheetPresenter dialog) {
        this.dialog = dialog;
        // The only constructor fixes the position at -1.
        position = -1;
    }
}
