/*
 * Toggles a layout of the watchlist movies screen on each click, using the fragment's isLoading
 * flag to record whether the layout is shown.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

public final class WatchlistToggleClick implements View.OnClickListener {
    public final WatchListMoviesFragment fragment;
    public final LinearLayout layout;

    public WatchlistToggleClick(WatchListMoviesFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // True in isLoading means the layout is visible. A click flips both the flag and the
        // visibility.
        if (fragment.isLoading) {
            fragment.isLoading = false;
            layout.setVisibility(View.GONE);
        } else {
            fragment.isLoading = true;
            layout.setVisibility(View.VISIBLE);
        }
    }
}
