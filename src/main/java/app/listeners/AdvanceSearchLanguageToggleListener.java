/*
 * Toggles a results list open or closed on each click, keeping the fragment's languageExpanded
 * flag and the list's visibility in step.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;

public final class AdvanceSearchLanguageToggleListener implements View.OnClickListener {
    public final AdvanceSearchFragment advanceSearchFragment;
    public final RecyclerView resultsView;

    public AdvanceSearchLanguageToggleListener(AdvanceSearchFragment advanceSearchFragment, RecyclerView recyclerView) {
        this.advanceSearchFragment = advanceSearchFragment;
        this.resultsView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        AdvanceSearchFragment fragment = this.advanceSearchFragment;
        // The flag decides the direction, not the list's current visibility. Starting from false,
        // one click sets it to true and shows the list, and the next click hides it again.
        if (fragment.languageExpanded) {
            fragment.languageExpanded = false;
            resultsView.setVisibility(View.GONE);
        } else {
            fragment.languageExpanded = true;
            resultsView.setVisibility(View.VISIBLE);
        }
    }
}
