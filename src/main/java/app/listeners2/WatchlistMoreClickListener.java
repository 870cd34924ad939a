/*
 * Navigates from WatchlistFragment to the watchlist-more destination. It passes section
 * "unwatched" and tab "watchlist" as arguments and uses custom slide animations.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;

public final class WatchlistMoreClickListener implements View.OnClickListener {
    public final WatchlistFragment  fragment;

    public WatchlistMoreClickListener(WatchlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WatchlistFragment frag = fragment;
        Bundle bundle = new Bundle();
        bundle.putString("section", "unwatched");
        bundle.putString("tab", "watchlist");
        // A pop-enter animation of 0 means no animation when returning to this screen; the other
        // three use slide resources.
        NavOptions opts = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        // The cast needs the fragment's context to be a DashboardActivity; any other context
        // throws ClassCastException.
        NavigationHelper.findNavController((DashboardActivity) frag.context)
                .navigate(R.id.nav_watchlist_more, bundle, opts);
    }
}
