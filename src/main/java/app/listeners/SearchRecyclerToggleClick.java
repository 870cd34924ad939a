/*
 * Toggles one recycler view of the search screen on each click, with the fragment's seriesOnly
 * flag recording whether it is shown.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.SearchFragment;

public final class SearchRecyclerToggleClick implements View.OnClickListener {
    public final SearchFragment fragment;
    public final RecyclerView recyclerView;

    public SearchRecyclerToggleClick(SearchFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        // Each click inverts seriesOnly and applies the matching visibility, starting from
        // whatever value the flag holds.
        if (fragment.seriesOnly) {
            fragment.seriesOnly = false;
            recyclerView.setVisibility(View.GONE);
        } else {
            fragment.seriesOnly = true;
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
