/*
 * When the dialog it is attached to closes, it also dismisses the watchlist sheet held in
 * WatchlistSheetPresenter's static fields, if one is set, and then clears those fields.
 */
package app.listeners2;

import android.content.DialogInterface;

import app.dialogs.WatchlistSheetPresenter;

import com.privodor.app.ui.fragment.newui.VideoListFragment;

public final class VideoDismissListener implements DialogInterface.OnDismissListener {
    public final VideoListFragment fragment;

    public VideoDismissListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (WatchlistSheetPresenter.activeSheet != null) {
            WatchlistSheetPresenter.activeSheet.dismiss();
            // Nulling the static sheet and binding stops the check above from dismissing the same
            // sheet again on a later close.
            WatchlistSheetPresenter.activeSheet = null;
            WatchlistSheetPresenter.activeSheetBinding = null;
        }
    }
}
