/*
 * Reports a join-button tap on a watchlist row to the adapter's listener, along with the row
 * position.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

public final class WatchlistJoinButtonClickListener implements View.OnClickListener {
    public final WatchListAdapter owner;
    public final WatchListDataModel watchlist;
    public final int position;

    public WatchlistJoinButtonClickListener(WatchListAdapter owner, WatchListDataModel watchlist, int position) {
        this.owner = owner;
        this.watchlist = watchlist;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String id = watchlist.getUuid();
        // Prefers the uuid and falls back to watchlist_id when uuid is null; a watchlist with
        // neither sends null.
        if (id == null) {
            id = watchlist.getWatchlist_id();
        }
        owner.listener.onActionClicked(id, position);
    }
}
