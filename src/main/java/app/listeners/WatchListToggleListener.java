/*
 * Toggles a list and its footer together on each click, keeping the shared state in the fragment's
 * isFilterOpen flag. After a click, true means both are visible and false means both are gone.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

public final class WatchListToggleListener implements View.OnClickListener {
    public final WatchListMoviesFragment fragment;
    public final RecyclerView listView;
    public final View footerView;

    public WatchListToggleListener(WatchListMoviesFragment f, RecyclerView list, View footer) {
        this.fragment = f;
        this.listView = list;
        this.footerView = footer;
    }

    @Override
    public final void onClick(View v) {
        // In either branch the list and the footer get the same visibility, and the flag is set to
        // match them.
        if (fragment.isFilterOpen) {
            fragment.isFilterOpen = false;
            listView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        } else {
            fragment.isFilterOpen = true;
            listView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
        }
    }
}
