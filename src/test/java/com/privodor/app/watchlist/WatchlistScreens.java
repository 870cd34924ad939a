package com.privodor.app.watchlist;

import androidx.fragment.app.Fragment;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

import java.util.List;

import org.robolectric.Robolectric;

/** Opening the watchlist | sharelist destination (nav_watchlist_sharelist) as the bottom bar does. */
final class WatchlistScreens {
    private WatchlistScreens() {
    }

    /** The dashboard, moved to the watchlist | sharelist destination. */
    static DashboardActivity watchlistTab() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_watchlist_sharelist);
        return dashboard;
    }

    /** The shown fragment of the given class, anywhere under the dashboard, or null. */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> kind) {
        for (Fragment f : fragments) {
            if (kind.isInstance(f) && f.getView() != null) {
                return kind.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), kind) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
