/*
 * Handles a tap on a watched-list row: it records the row's position as the adapter's selection,
 * tells the listener to remove the item by uuid, and redraws the whole list.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchedListDataModel;

public final class WatchedItemClickListener implements View.OnClickListener {

    public final WatchlistSelectAdapter adapter;
    public final int position;
    public final WatchedListDataModel item;

    public WatchedItemClickListener(WatchlistSelectAdapter adapter, int position, WatchedListDataModel item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedPosition = this.position;

        adapter.listener.onItemRemoved(this.item.getUuid());
        adapter.notifyDataSetChanged();
    }
}
