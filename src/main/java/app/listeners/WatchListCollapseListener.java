/*
 * Toggles the given RecyclerView on each click and keeps its shown state in the fragment's
 * isSearching flag. After a click, true means visible and false means gone.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

public final class WatchListCollapseListener implements View.OnClickListener {
    public final WatchListMoviesFragment fragment;
    public final RecyclerView listView;

    public WatchListCollapseListener(WatchListMoviesFragment f, RecyclerView list) {
        this.fragment = f;
        this.listView = list;
    }

    @Override
    public final void onClick(View v) {
        // Because isSearching lives on the fragment, other code that reads it sees the state this
        // click sets.
        if (fragment.isSearching) {
            fragment.isSearching = false;
            listView.setVisibility(View.GONE);
        } else {
            fragment.isSearching = true;
            listView.setVisibility(View.VISIBLE);
        }
    }
}
