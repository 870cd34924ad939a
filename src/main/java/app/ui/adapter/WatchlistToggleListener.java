/*
 * On a click, flips a watchlist entry's added flag, reports the change by uuid to the adapter's
 * listener, and redraws that row.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchedListDataModel;

public final class WatchlistToggleListener implements View.OnClickListener {
    public final WatchlistSelectAdapter adapter;
    public final WatchedListDataModel model;
    public final int position;

    public WatchlistToggleListener(WatchlistSelectAdapter adapter, WatchedListDataModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    public void onClick(View view) {
        // The model is changed before the row is redrawn, so the rebind shows the new state. An
        // entry marked added becomes not added and triggers onItemRemoved; the reverse triggers
        // onItemAdded.
        if (model.isAlready_added()) {
            model.setAlready_added(false);
            adapter.listener.onItemRemoved(model.getUuid());
        } else {
            model.setAlready_added(true);
            adapter.listener.onItemAdded(model.getUuid());
        }
        adapter.notifyItemChanged(position);
    }
}
