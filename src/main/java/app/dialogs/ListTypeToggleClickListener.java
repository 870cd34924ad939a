/*
 * Flips the host sheet between watchlist and sharelist mode on each click and rewrites the title,
 * name hint, heading and description to match.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.R;

public final class ListTypeToggleClickListener implements View.OnClickListener {
    public final WatchlistBottomSheet host;

    @Override
    public final void onClick(View view) {
        // The new mode is written back to the host, so other listeners reading shareMode see it;
        // e.g. false becomes true and the sharelist texts are shown.
        boolean nextMode = ! (host.shareMode);
        host.shareMode = nextMode;
        if (nextMode) {
            // binding is static on WatchlistBottomSheet, so these writes reach whichever binding
            // was stored there last.
            WatchlistBottomSheet.binding.titleText.setText("sharelist");
            WatchlistBottomSheet.binding.nameField.setHint("sharelist name");
            WatchlistBottomSheet.binding.headingText.setText(host.context.getString(R.string.create_your_nnew_sharelist));
            WatchlistBottomSheet.binding.descriptionText.setText("this would be shared with the frenzi community");
        } else {
            WatchlistBottomSheet.binding.titleText.setText("watchlist");
            WatchlistBottomSheet.binding.nameField.setHint("watchlist name");
            WatchlistBottomSheet.binding.headingText.setText(host.context.getString(R.string.create_your_nnew_watchlist));
            WatchlistBottomSheet.binding.descriptionText.setText("this is a private list");
        }
    }

    public ListTypeToggleClickListener(WatchlistBottomSheet host) {
        this.host = host;
    }
}
