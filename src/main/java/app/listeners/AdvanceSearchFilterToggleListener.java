/*
 * Toggles a results list open or closed on each click, keeping the fragment's genreExpanded flag
 * and the list's visibility in step.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;

public final class AdvanceSearchFilterToggleListener implements View.OnClickListener {
    public final AdvanceSearchFragment advanceSearchFragment;
    public final RecyclerView resultsView;

    public AdvanceSearchFilterToggleListener(AdvanceSearchFragment advanceSearchFragment, RecyclerView recyclerView) {
        this.advanceSearchFragment = advanceSearchFragment;
        this.resultsView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        AdvanceSearchFragment fragment = this.advanceSearchFragment;
        // The flag decides the direction, not the list's current visibility. Starting from false,
        // one click sets it to true and shows the list, and the next click hides it again.
        if (fragment.genreExpanded) {
            fragment.genreExpanded = false;
            resultsView.setVisibility(View.GONE);
        } else {
            fragment.genreExpanded = true;
            resultsView.setVisibility(View.VISIBLE);
        }
    }
}
