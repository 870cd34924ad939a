/*
 * Sends a tap on a watchlist row's button to the adapter's helper, passing the list id, the row
 * position and, for joinHelper, the header callback.
 */
package app.discover.ui;

import android.app.Activity;
import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import app.callbacks3.CheckedRequestHandler;
import app.callbacks3.ItemActionsPresenter;

public final class WatchlistAddTitlesClickListener implements View.OnClickListener {
    public final WatchlistAdapter adapter;
    public final WatchListDataModel model;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The uuid is preferred, and watchlist_id is the fallback when the model has no uuid.
        String id = model.getUuid();
        if (id == null) {
            id = model.getWatchlist_id();
        }
        WatchlistAdapter adapter = this.adapter;
        ItemActionsPresenter presenter = adapter.joinHelper;
        // joinHelper wins when both helpers are set; if neither is set, the tap does nothing. The
        // adapter's context is cast to Activity for either call.
        if (presenter != null) {
            presenter.loadDetails((Activity) adapter.context, id, this.position, adapter.addTitlesCallback);
        } else {
            CheckedRequestHandler suggestHelper = adapter.suggestHelper;
            if (suggestHelper != null) {
                suggestHelper.fetchWithNetworkCheck((Activity) adapter.context, id, this.position);
            }
        }
    }

    public WatchlistAddTitlesClickListener(WatchlistAdapter adapter, WatchListDataModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }
}
