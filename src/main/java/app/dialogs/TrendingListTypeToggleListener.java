/*
 * Toggles a WatchlistBottomSheet between creating a private watchlist and a public sharelist, and
 * rewrites the status label, hint, name-field hint and privacy note on the sheet's static binding
 * to match.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.R;

public final class TrendingListTypeToggleListener implements View.OnClickListener {

    final public WatchlistBottomSheet owner;

    public TrendingListTypeToggleListener(final WatchlistBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The flag flips first, and the texts below follow its new value. DiscoverCreateListClickListener
        // reads the same flag for is_public and for its empty-name message.
        owner.shareMode = !owner.shareMode;

        // Each tap swaps all four texts together, so they always describe the mode the next create
        // request will use.
        if (owner.shareMode) {
            WatchlistBottomSheet.binding.statusLabel.setText("sharelist");
            // Only this hint comes from string resources; the other three texts are fixed
            // literals.
            WatchlistBottomSheet.binding.hintText.setText(owner.context.getString(R.string.create_your_nnew_sharelist));
            WatchlistBottomSheet.binding.descriptionLayout.setHint("sharelist name");
            WatchlistBottomSheet.binding.label3.setText("this would be shared with the acme community");
        } else {
            WatchlistBottomSheet.binding.statusLabel.setText("watchlist");
            WatchlistBottomSheet.binding.hintText.setText(owner.context.getString(R.string.create_your_nnew_watchlist));
            WatchlistBottomSheet.binding.descriptionLayout.setHint("watchlist name");
            WatchlistBottomSheet.binding.label3.setText("this is a private list");
        }
    }

}
