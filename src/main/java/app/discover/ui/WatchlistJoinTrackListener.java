/*
 * Click handler that records the same join-watchlist analytics event as WatchlistJoinListener,
 * then calls WatchlistAdapter.openAddMedia for the row's watchlist. The watchlist's name and a
 * suggest-title flag go into the event's properties, and the user's role is passed to
 * openAddMedia.
 */
package app.discover.ui;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class WatchlistJoinTrackListener implements View.OnClickListener {
    public final WatchlistAdapter owner;
    public final WatchListDataModel model;

    @Override
    public void onClick(View v) {
        // The tracking step is enclosed in a catch-all, so a failure in the analytics library or
        // tracker lookup never stops openAddMedia from running.
        try {
            Properties joinProperties = new Properties();
            String watchlistTitle = model.getWatchlist();
            joinProperties.addAttribute("watchlist_name", watchlistTitle);
            joinProperties.addAttribute("suggest_title_click","yes");
            analytics.AnalyticsTracker instance = analytics.AnalyticsTracker.getInstance(owner.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(instance.context, "FR3_Join_Watchlist", joinProperties);

        }catch (Exception e){

        }
        // The id is the UUID, or the watchlist id when the UUID is null.
        String id = model.getUuid() != null ? model.getUuid() : model.getWatchlist_id();
        String role = model.getRole();
        WatchlistAdapter.openAddMedia(owner, id, role);
    }

    public WatchlistJoinTrackListener(WatchlistAdapter owner, WatchListDataModel model){
        this.owner = owner;
        this.model = model;
    }


}
