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

    /** The text of the snackbar shown on the activity now, or null. */
    static String snackbarNow(android.app.Activity activity) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return snackbarIn(activity.getWindow().getDecorView());
    }

    private static String snackbarIn(android.view.View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = snackbarIn(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
