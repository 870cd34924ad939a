/*
 * On a click, records an analytics event tagged with the watchlist's name, then opens the
 * add-media screen through the adapter for this watchlist, passing its identifier and the model's
 * role.
 */
package app.discover.ui;

import android.view.View;

import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class OwnerAddTitlesClickListener implements View.OnClickListener {
    public final WatchlistAdapter host;
    public final WatchListDataModel model;

    public OwnerAddTitlesClickListener(WatchlistAdapter host, WatchListDataModel model) {
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // Analytics failures are swallowed so the add-media screen still opens.
        try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", this.model.getWatchlist());
            properties.addAttribute("add_titles_click", "yes");

            // The tracker comes from the adapter's context, and its application context is what
            // the event is sent with.
            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(this.host.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.appContext, "FR3_Join_Watchlist", properties);
        } catch (Exception ignored) {
        }
        String uuid = this.model.getUuid();
        // uuid is preferred; watchlist_id is used only when uuid is null.
        if (uuid == null) {
            uuid = this.model.getWatchlist_id();
        }
        // This runs after the try block, so it is reached whether or not tracking threw.
        WatchlistAdapter.openAddMedia(this.host, uuid, this.model.getRole());
    }
}
