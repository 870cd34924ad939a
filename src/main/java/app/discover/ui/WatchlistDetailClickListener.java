/*
 * Click handler that opens a watchlist's movie screen. It records a "FR_Join_Watchlist" analytics
 * event, picks the watchlist id and display name from the model, and navigates to
 * nav_watchlist_movies with them in a bundle along with the public flag.
 */
package app.discover.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

public final class WatchlistDetailClickListener implements View.OnClickListener {
    public final WatchListDataModel model;
    public final WatchListAdapter2 adapter;

    public WatchlistDetailClickListener(WatchListAdapter2 watchListAdapter2, WatchListDataModel watchListDataModel) {
        this.adapter = watchListAdapter2;
        this.model = watchListDataModel;
    }

    @Override
    public final void onClick(View view) {
        String watchlistId;
        WatchListAdapter2 watchListAdapter2 = this.adapter;
        WatchListDataModel watchListDataModel = this.model;

        Context context = watchListAdapter2.context;
        Properties properties = androidx.activity.f_2.d("ref_page", "watchlist");
        AnalyticsTracker.getInstance(context).trackEvent("FR_Join_Watchlist", properties);

        // The uuid is preferred; watchlist_id is used only when uuid is null, so either field may
        // carry the id.
        if (watchListDataModel.getUuid() == null) {
            watchlistId = watchListDataModel.getWatchlist_id();
        } else {
            watchlistId = watchListDataModel.getUuid();
        }

        String watchlistName;
        // A non-null category name takes priority over the watchlist field, so a category list
        // shows its category name.
        if (watchListDataModel.getCategory_name() == null) {
            watchlistName = watchListDataModel.getWatchlist();
        } else {
            watchlistName = watchListDataModel.getCategory_name();
        }

        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", watchlistId);
        bundle.putString("watchlist_name", watchlistName);
        bundle.putBoolean("is_public", watchListDataModel.isIs_public());

        // Custom animations are set for enter, exit and pop-exit, while pop-enter is passed 0.
        NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, bundle, new NavOptions.Builder().setEnterAnim(com.privodor.app.R.anim.slide_out_right).setExitAnim(com.privodor.app.R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(com.privodor.app.R.anim.slide_out1).build());
    }
}
