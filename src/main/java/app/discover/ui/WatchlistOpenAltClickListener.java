/*
 * Click handler that sends the watchlist's id and the row position to the adapter's
 * sharelistPresenter, passing the adapter's context as the Activity.
 */
package app.discover.ui;

import android.app.Activity;
import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

public final class WatchlistOpenAltClickListener implements View.OnClickListener {

    public final WatchListDataModel model;

    public final int position;

    public final WatchListAdapter2 adapter;

    public WatchlistOpenAltClickListener(WatchListAdapter2 watchListAdapter2, WatchListDataModel watchListDataModel, int position) {
        this.adapter = watchListAdapter2;
        this.model = watchListDataModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        String wlId = this.model.getUuid();
        // watchlist_id is used only when the uuid is null.
        if (wlId == null) {
            wlId = this.model.getWatchlist_id();
        }
        // The adapter's context must be an Activity, or the cast throws; position is the value
        // captured when this listener was built.
        this.adapter.sharelistPresenter.sendRequest((Activity) this.adapter.context, wlId, this.position);
    }
}
