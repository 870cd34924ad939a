/*
 * Logs a suggest-title click for a watchlist as an analytics event, then tells the
 * WatchListAdapter's listener which position was picked. The position is fixed when the listener
 * is created.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class SuggestTitlesClickListener implements View.OnClickListener {

    public final WatchListDataModel watchlist;
    public final int position;
    public final WatchListAdapter owner;

    public SuggestTitlesClickListener(WatchListAdapter watchListAdapter, WatchListDataModel watchlist, int position) {
        this.owner = watchListAdapter;
        this.watchlist = watchlist;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Analytics failures are swallowed so the selection callback below still runs.
        try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", watchlist.getWatchlist());
            properties.addAttribute("suggest_title_click","yes");
            AnalyticsTracker analytics = AnalyticsTracker.getInstance(owner.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(analytics.context,"FR3_Join_Watchlist", properties);
        } catch (Exception ignored) {

        }
        if (this.watchlist.getUuid() == null) {
            this.watchlist.getWatchlist_id();
        }
        // Uses the position captured at construction, not the view's current adapter position.
        owner.listener.onItemSelected(this.position);
    }
}
