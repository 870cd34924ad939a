/*
 * When a watchlist's join control is tapped, this first records an analytics event carrying the
 * watchlist name and an add-titles flag. It then reports the row's position to the adapter's
 * listener. The analytics step runs inside a try block, so an exception there does not stop the
 * selection from reaching the listener.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class WatchlistJoinClickListener implements View.OnClickListener {

        /**
         * Supplies the context for the analytics tracker and the listener that receives the
         * selection.
         */
        public final WatchListAdapter adapter;
        public final WatchListDataModel watchlist;
        /**
         * Captured when the listener is created, so it is the row's position at bind time.
         */
        public final int position;

        public WatchlistJoinClickListener(WatchListAdapter adapter, WatchListDataModel watchlist, int position) {
            this.adapter = adapter;
            this.watchlist = watchlist;
            this.position = position;

        }

        @Override
        public final void onClick(View v) {
            try {
                Properties properties = new Properties();
                properties.addAttribute("watchlist_name",watchlist.getWatchlist());
                properties.addAttribute("add_titles_click","yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
                // The tracker instance is used only for its context, which is passed to the
                // analytics helper along with the event name and properties.
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Join_Watchlist", properties);
            }catch (Exception e){

            }
            String id = watchlist.getUuid();
            if (id == null) {
                id = watchlist.getWatchlist_id();
            }
            // Only the position is passed on; the listener has to look up the watchlist itself if
            // it needs it.
            adapter.listener.onItemSelected(position);
        }
    }
