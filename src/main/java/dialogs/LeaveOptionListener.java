package dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.dialogs.WatchlistDialog;

/**
 * An option of the watchlist options sheet. Kind 0: "leave", handed to the watchlist screen; the sheet stays open for the confirmation that follows, which closes it.
 */
public final class LeaveOptionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LeaveOptionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                WatchlistDialog watchlistDialog = (WatchlistDialog) target;
                BottomSheetDialog sheet = WatchlistDialog.dialog;
                WatchlistDialog.sheetBinding = null;
                ((WatchListMoviesFragment) watchlistDialog.listener).onOptionSelected("leave", sheet);
                break;
            default:
                break;
        }
    }
}
