/*
 * Flips the fragment's shared platformExpanded flag on each click and shows or hides the platform
 * results list and its container together, so the flag and both views change in one step.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;

/**
 * Expands or collapses the platform section by switching the list and its
 * companion view between VISIBLE and GONE.
 */
public final class AdvanceSearchToggleListener implements View.OnClickListener {
    public final AdvanceSearchFragment fragment;
    public final RecyclerView resultsRecyclerView;
    public final View resultsPanel;

    @Override
    public final void onClick(View view) {
        // The stored flag, not the views' current visibility, picks the branch, so both views are
        // set from the flag's new value on every click.
        if (fragment.platformExpanded) {
            fragment.platformExpanded = false;
            resultsRecyclerView.setVisibility(View.GONE);
            resultsPanel.setVisibility(View.GONE);
        } else {
            fragment.platformExpanded = true;
            resultsRecyclerView.setVisibility(View.VISIBLE);
            resultsPanel.setVisibility(View.VISIBLE);
        }
    }

    public AdvanceSearchToggleListener(AdvanceSearchFragment fragment,
                                RecyclerView platformResultsGrid,
                                View platformResultsContainer) {
        this.fragment = fragment;
        this.resultsRecyclerView = platformResultsGrid;
        this.resultsPanel = platformResultsContainer;
    }
}
