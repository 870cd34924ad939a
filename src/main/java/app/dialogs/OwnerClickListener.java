/*
 * Click listener that only calls showEmptyState on the WatchlistBottomSheet it was created with,
 * ignoring the clicked view.
 */
package app.dialogs;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final WatchlistBottomSheet owner;

    public OwnerClickListener(WatchlistBottomSheet watchlistBottomSheet) {
        owner = watchlistBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        owner.showEmptyState();
    }
}
