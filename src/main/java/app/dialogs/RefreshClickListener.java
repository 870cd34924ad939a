/*
 * Click handler that calls showEmptyState on the owning WatchlistBottomSheet.
 */
package app.dialogs;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {

    public final WatchlistBottomSheet owner;

    public RefreshClickListener(WatchlistBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
      owner.showEmptyState();
    }
}
