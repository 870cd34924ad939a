/*
 * Click handler for a watchlist row that starts loading that watchlist through whichever helper
 * the owning adapter holds. The join helper, which gets the adapter's add-titles callback, is used
 * first. The suggest helper, which runs a network check, is the fallback. If both helpers are
 * null, nothing happens.
 */
package app.discover.ui;

import android.app.Activity;
import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

public final class JoinWatchlistClickListener implements View.OnClickListener {
    public final WatchlistAdapter owner;
    public final WatchListDataModel model;
    public final int position;

    @Override
    public void onClick(View v){
        // The UUID is preferred, and the watchlist id is used only when the UUID is null.
        String watchlistId = model.getUuid() != null ? model.getUuid() : model.getWatchlist_id();
        WatchlistAdapter adaptor = owner;

        if (adaptor.joinHelper != null) {
            adaptor.joinHelper.loadDetails((Activity)adaptor.context,
                    watchlistId, position, adaptor.addTitlesCallback);
        } else if (adaptor.suggestHelper != null) {
            adaptor.suggestHelper.fetchWithNetworkCheck(
                    (Activity)adaptor.context, watchlistId, position);
        }
    }

    public JoinWatchlistClickListener(WatchlistAdapter owner, WatchListDataModel model, int position){
        this.owner = owner;
        this.model = model;
        this.position = position;
    }
}
