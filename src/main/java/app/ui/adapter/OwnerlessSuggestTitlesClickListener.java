/*
 * Handles a tap on a watchlist entry. It first records a "FR3_Join_Watchlist" analytics event
 * through MoEngage, carrying the watchlist name and a suggest_title_click flag. It then tells the
 * owning WatchListAdapter's listener which position was selected.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class OwnerlessSuggestTitlesClickListener implements View.OnClickListener {

    public final int position;
    public final WatchListAdapter owner;
    public final WatchListDataModel watchlist;

    public OwnerlessSuggestTitlesClickListener(WatchListAdapter owner, WatchListDataModel watchlist, int position) {
        this.owner = owner;
        this.watchlist = watchlist;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception while building or sending the event is caught, so tracking does not stop
        // the selection callback below.
        try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", this.watchlist.getWatchlist());
            properties.addAttribute("suggest_title_click", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.owner.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Join_Watchlist", properties);
        } catch (Exception e) {
        }

        if (this.watchlist.getUuid() == null) {
            this.watchlist.getWatchlist_id();
        }

        // The position is the one captured when this listener was created.
        this.owner.listener.onItemSelected(this.position);
    }
}
