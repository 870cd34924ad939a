/*
 * Flips the owner's shareMode on each click and relabels the create-list sheet to match. Share
 * mode uses sharelist wording and says the list is shared with the community; otherwise it uses
 * watchlist wording and says the list is private. The labels live on WatchlistBottomSheet's static
 * binding, so that binding must be inflated before a click arrives.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.R;

public final class ListTypeToggleListener implements View.OnClickListener {

    public final WatchlistBottomSheet owner;

    public ListTypeToggleListener(WatchlistBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.shareMode = !owner.shareMode;
        if (owner.shareMode) {
            WatchlistBottomSheet.binding.statusLabel.setText("sharelist");
            WatchlistBottomSheet.binding.hintText.setText(owner.context.getString(R.string.create_your_nnew_sharelist));
            WatchlistBottomSheet.binding.nameInput.setHint("sharelist name");
            WatchlistBottomSheet.binding.label3.setText("this would be shared with the cinemahub community");

        } else {
            WatchlistBottomSheet.binding.statusLabel.setText("watchlist");
            WatchlistBottomSheet.binding.hintText.setText(owner.context.getString(R.string.create_your_nnew_watchlist));
            WatchlistBottomSheet.binding.nameInput.setHint("watchlist name");
            WatchlistBottomSheet.binding.label3.setText("this is a private list");

        }
    }
}
