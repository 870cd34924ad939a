/*
 * Flips the fragment's moviesOnly flag on each click. The results list is shown when the flag
 * becomes true and hidden when it becomes false.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.SearchFragment;

public final class SearchToggleListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final RecyclerView resultsView;

    public SearchToggleListener(SearchFragment fragment, RecyclerView resultsView) {
        this.fragment = fragment;
        this.resultsView = resultsView;
    }

    @Override
    public final void onClick(View view) {
        // Flag and visibility change together, so they match only while no other code sets either
        // one.
        if (this.fragment.moviesOnly) {
            this.fragment.moviesOnly = false;
            this.resultsView.setVisibility(View.GONE);
        } else {
            this.fragment.moviesOnly = true;
            this.resultsView.setVisibility(View.VISIBLE);
        }
    }
}
