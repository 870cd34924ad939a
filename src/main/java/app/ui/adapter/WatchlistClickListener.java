/*
 * Toggles whether a watchlist is selected when its row is clicked. It flips the model's
 * already-added flag, reports the watchlist's uuid to the adapter's listener as removed or added,
 * and redraws that row.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchedListDataModel;

public final class WatchlistClickListener implements View.OnClickListener {

    public final WatchlistSelectAdapter adapter;
    public final WatchedListDataModel model;
    public final int position;

    public WatchlistClickListener(WatchlistSelectAdapter adapter, WatchedListDataModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // An already-added watchlist is unmarked and reported through onPrimaryAction; otherwise
        // it is marked and reported through onItemAdded, with the flag set before the listener
        // runs.
        if (model.isAlready_added()) {
            model.setAlready_added(false);
            adapter.listener.onPrimaryAction(model.getUuid());
        } else {
            model.setAlready_added(true);
            adapter.listener.onItemAdded(model.getUuid());
        }
        // Redraws the row at the position captured when the listener was bound.
        adapter.notifyItemChanged(position);
    }
}
