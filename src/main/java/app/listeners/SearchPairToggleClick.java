/*
 * Shows or hides a recycler view and a second view together on each click, recording the state in
 * the search fragment's filtersChanged flag.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.SearchFragment;

public final class SearchPairToggleClick implements View.OnClickListener {
    public final SearchFragment fragment;
    public final RecyclerView recyclerView;
    public final View view;

    public SearchPairToggleClick(SearchFragment fragment, RecyclerView recyclerView, View view) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Both views always change together. After a click, true in filtersChanged means they are
        // shown, and false means hidden.
        if (fragment.filtersChanged) {
            fragment.filtersChanged = false;
            recyclerView.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            fragment.filtersChanged = true;
            recyclerView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }
}
