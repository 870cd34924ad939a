/*
 * Flips MoreFragment's shared platformExpanded flag on each click and shows or hides the section
 * list and the companion view together, keeping both views in step with the flag.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.MoreFragment;

/**
 * Expands or collapses the platform section of {@link MoreFragment} by
 * switching the list and its companion view between VISIBLE and GONE.
 */
public final class MoreToggleListener implements View.OnClickListener {
    public final MoreFragment moreFragment;
    public final RecyclerView sectionRecyclerView;
    public final View toggleView;

    @Override
    public final void onClick(View view) {
        // The branch follows the stored flag, not the views' current visibility, so both views are
        // set from the flag's new value on every click.
        if (moreFragment.platformExpanded) {
            moreFragment.platformExpanded = false;
            sectionRecyclerView.setVisibility(View.GONE);
            toggleView.setVisibility(View.GONE);
        } else {
            moreFragment.platformExpanded = true;
            sectionRecyclerView.setVisibility(View.VISIBLE);
            toggleView.setVisibility(View.VISIBLE);
        }
    }

    public MoreToggleListener(MoreFragment moreFragment, RecyclerView recyclerView, View view) {
        this.moreFragment = moreFragment;
        this.sectionRecyclerView = recyclerView;
        this.toggleView = view;
    }
}
