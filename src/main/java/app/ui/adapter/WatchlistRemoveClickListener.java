/*
 * Reports a tapped watchlist item to the adapter's listener, with its id and the position captured
 * when the listener was built.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

public final class WatchlistRemoveClickListener implements View.OnClickListener {

    public final WatchListAdapter adapter;
    public final WatchListDataModel item;
    public final int position;

    public WatchlistRemoveClickListener(WatchListAdapter adapter, WatchListDataModel item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String id = item.getUuid();
        // The uuid is preferred, and without it the watchlist id is sent. If both are null, the
        // listener receives null.
        if (id == null) {
            id = item.getWatchlist_id();
        }
        adapter.listener.onActionClicked(id, position);
    }
}
