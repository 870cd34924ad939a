package actions;

import android.view.View;

import app.dialogs.WatchlistDialog;

/**
 * Closes a sheet. Kind 3: the watchlist options sheet, whose open sheet and binding are cleared.
 */
public final class CloseOptionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseOptionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3 && WatchlistDialog.dialog != null) {
            WatchlistDialog.dialog.dismiss();
            WatchlistDialog.dialog = null;
            WatchlistDialog.sheetBinding = null;
        }
    }
}
