/*
 * Opens a watchlist's movie screen when its row is tapped, first tracking a join event with
 * analytics when the owning WatchListAdapter has a session. The watchlist's id, name and public
 * flag are handed to the destination in a Bundle, and the move uses custom slide animations.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;

import androidx.navigation.NavOptions;
import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

public final class WatchlistItemClickListener implements View.OnClickListener{
    public final WatchListAdapter owner;
    public final WatchListDataModel watchlist;

    @Override
    public final void onClick(View v) {
        View view = v;
        if (this.owner.session != null) {
            Context context = this.owner.context;
            Properties properties = androidx.activity.f_2.d("ref_page", "more_watchlist");
            AnalyticsTracker.getInstance(context).trackEvent("FR_Join_Watchlist", properties);
        }

        // The uuid is preferred and watchlist_id used only when uuid is null; the name likewise
        // falls back from category_name to watchlist, so either model shape yields values.
        String watchlistId = this.watchlist.getUuid();
        if (watchlistId == null) {
            watchlistId = this.watchlist.getWatchlist_id();
        }
        String watchlistName = this.watchlist.getCategory_name();
        if (watchlistName == null) {
            watchlistName = this.watchlist.getWatchlist();
        }
        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", watchlistId);
        bundle.putString("watchlist_name", watchlistName);
        bundle.putBoolean("is_public", this.watchlist.isIs_public());

        // A pop enter animation of 0 means none is played when this screen is returned to.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies,bundle,navOptions);
    }

    public WatchlistItemClickListener(WatchListAdapter watchListAdapter, WatchListDataModel watchlist) {
        this.owner=watchListAdapter;
        this.watchlist=watchlist;
    }


}
