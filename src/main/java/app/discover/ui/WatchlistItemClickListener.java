/*
 * Opens the titles screen of a watchlist when its card is tapped, after logging a join event that
 * names the watchlist page as the source. The destination receives the list id, its display name
 * and whether the list is public.
 */
package app.discover.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;

import androidx.navigation.NavOptions;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

public final class WatchlistItemClickListener implements View.OnClickListener {
    public final WatchlistAdapter adapter;
    public final WatchListDataModel model;

    @Override
    public final void onClick(View view) {
        WatchlistAdapter adapter = this.adapter;
        WatchListDataModel model = this.model;
        Context context = adapter.context;
        Properties properties = androidx.activity.f_2.d("ref_page", "watchlist");
        AnalyticsTracker.getInstance(context).trackEvent("FR_Join_Watchlist", properties);
        // The id falls back from uuid to watchlist_id, and the name from category_name to
        // watchlist. A model carrying only one field of each pair still passes a value.
        String id = model.getUuid();
        if (id == null) {
            id = model.getWatchlist_id();
        }
        String id2 = model.getCategory_name();
        if (id2 == null) {
            id2 = model.getWatchlist();
        }
        Bundle options = new Bundle();
        options.putString("watchlist_id", id);
        options.putString("watchlist_name", id2);
        // is_public is stored as a boolean rather than a string, so the destination must read it
        // with getBoolean.
        options.putBoolean("is_public", model.isIs_public());
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, options, navOptions);
    }

    public WatchlistItemClickListener(WatchlistAdapter adapter, WatchListDataModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
