package dialogs;

import android.view.View;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.dialogs.WatchlistDialog;

/**
 * An option of the watchlist options sheet. Kind 1: "share", handed to the watchlist screen; the sheet closes first.
 */
public final class ShareOptionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ShareOptionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                WatchlistDialog watchlistDialog = (WatchlistDialog) target;
                WatchlistDialog.dialog.dismiss();
                WatchlistDialog.dialog = null;
                WatchlistDialog.sheetBinding = null;
                ((WatchListMoviesFragment) watchlistDialog.listener).onOptionSelected("share", null);
                break;
            default:
                break;
        }
    }
}
