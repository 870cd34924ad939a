/*
 * Opens the watchlist-movies screen for one watchlist when its row is tapped, passing the id, name
 * and public flag in a bundle.
 */
package app.discover.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;

import navigation.NavigationHelper;

public final class WatchlistClickListener implements View.OnClickListener {
    public final WatchListAdapter owner;
    public final WatchListDataModel watchlist;

    @Override
    public final void onClick(View view) {
        WatchListDataModel watchListDataModel = this.watchlist;
        Bundle bundle = new Bundle();
        // The uuid is preferred; when it is null, the watchlist_id value is sent under the same
        // key instead.
        bundle.putString("watchlist_id", watchListDataModel.getUuid() != null ? watchListDataModel.getUuid() : watchListDataModel.getWatchlist_id());
        bundle.putString("watchlist_name", watchListDataModel.getWatchlist());
        bundle.putBoolean("is_public", watchListDataModel.isIs_public());
        // These are the same slide animations used for the messenger navigation in
        // FriendFollowClickListener.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, bundle, navOptions);
    }

    public WatchlistClickListener(WatchListAdapter watchListAdapter, WatchListDataModel watchListDataModel) {
        this.owner = watchListAdapter;
        this.watchlist = watchListDataModel;
    }
}
