package app.dialogs;

import android.widget.CompoundButton;

/**
 * The public/private switch of the watchlist options sheet's edit form: its label follows the
 * switch.
 */
public final class ShareListToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final ShareListToggleListener INSTANCE = new ShareListToggleListener();

    private ShareListToggleListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (WatchlistDialog.sheetBinding != null) {
            WatchlistDialog.sheetBinding.valueText.setText(isChecked ? "public" : "private");
        }
    }
}
