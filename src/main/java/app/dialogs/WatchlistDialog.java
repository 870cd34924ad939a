package app.dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.SettingsBaseBinding;

/**
 * A watchlist's options sheet (members, requests, delete, leave, join, share, edit). The open sheet
 * and its binding are kept here while it shows; the option picked goes to the screen's listener.
 */
public final class WatchlistDialog {
    public static SettingsBaseBinding sheetBinding;
    public static BottomSheetDialog dialog;

    public final Context context;
    public final WatchlistListener listener;

    /** The screen the sheet belongs to. */
    public interface WatchlistListener {
    }

    /** Told which option was picked, with the sheet it was picked in. */
    public interface WatchlistDialogListener extends WatchlistListener {
        void onOptionSelected(String option, BottomSheetDialog dialog);
    }

    public WatchlistDialog(Context context, WatchlistDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
