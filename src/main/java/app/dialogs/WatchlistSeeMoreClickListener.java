package app.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;

import app.endpoints.ApiEndpoints;

import navigation.NavigationHelper;

/**
 * "See more" of a watchlist landing row. Kind 2: the user's own watchlists, opened in the
 * watchlist "see more" screen on its watchlist tab.
 */
public final class WatchlistSeeMoreClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public WatchlistSeeMoreClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                WatchlistFragment fragment = (WatchlistFragment) target;
                Bundle bundle = new Bundle();
                bundle.putString("section", fragment.watchlistSectionType);
                bundle.putString("tab", "watchlist");
                // The more screen pages through the list its "tag" names: the private lists the row shows.
                bundle.putString("tag", ApiEndpoints.appWatchlist + "?section=private");
                NavOptions opts = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController((DashboardActivity) fragment.context)
                        .navigate(R.id.nav_watchlist_more, bundle, opts);
                break;
            default:
                break;
        }
    }
}
