/*
 * Click handler that first sends a join-watchlist analytics event with the watchlist's name. It
 * then calls WatchlistAdapter.openAddMedia with the watchlist's id and the user's role on it. The
 * event is sent through the MoEngage helper, using the context held by the app's analytics tracker
 * singleton.
 */
package app.discover.ui;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class WatchlistJoinListener implements View.OnClickListener {
    public final WatchlistAdapter owner;
    public final WatchListDataModel model;

    @Override
    public void onClick(View v) {
        // Any exception from building or sending the event is caught and ignored, so the
        // openAddMedia call below still runs when analytics fails.
        try {
            Properties joinProperties = new Properties();
            String watchlistTitle = model.getWatchlist();
            joinProperties.addAttribute("watchlist_name", watchlistTitle);
            joinProperties.addAttribute("suggest_title_click","yes");
            analytics.AnalyticsTracker instance = analytics.AnalyticsTracker.getInstance(owner.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(instance.context, "FR3_Join_Watchlist", joinProperties);

        }catch (Exception e){}
        // The UUID is used when present, with the watchlist id as the fallback, as the other
        // watchlist click handlers do.
        String id = model.getUuid() != null ? model.getUuid() : model.getWatchlist_id();
        String role = model.getRole();
        WatchlistAdapter.openAddMedia(owner, id, role);
    }

    public WatchlistJoinListener(WatchlistAdapter owner, WatchListDataModel model){
        this.owner = owner;
        this.model = model;
    }
}
