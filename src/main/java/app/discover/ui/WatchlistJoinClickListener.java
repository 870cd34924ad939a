/*
 * Click handler that records a "FR3_Join_Watchlist" event with the watchlist name and an
 * add_titles_click flag. It then opens the add-media flow through WatchListAdapter2.openAddMedia
 * with the watchlist id and the model's role.
 */
package app.discover.ui;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class WatchlistJoinClickListener implements View.OnClickListener {
    public final WatchListAdapter2 adapter;
    public final WatchListDataModel model;

    public WatchlistJoinClickListener(WatchListAdapter2 watchListAdapter2, WatchListDataModel watchListDataModel) {
        this.adapter = watchListAdapter2;
        this.model = watchListDataModel;
    }

    @Override
    public final void onClick(View view) {
        String watchlistId;
        // Errors in tracking are ignored, so openAddMedia is reached even when analytics fails.
        try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", this.model.getWatchlist());
            properties.addAttribute("add_titles_click", "yes");
            AnalyticsTracker sdkInstance = AnalyticsTracker.getInstance(this.adapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(sdkInstance.context, "FR3_Join_Watchlist", properties);
        } catch (Exception ignored) {
        }

        // The uuid is used when present; otherwise watchlist_id is used.
        if (this.model.getUuid() == null) {
            watchlistId = this.model.getWatchlist_id();
        } else {
            watchlistId = this.model.getUuid();
        }

        WatchListAdapter2.openAddMedia(this.adapter, watchlistId, this.model.getRole());
    }
}
