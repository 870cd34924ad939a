/*
 * Toggles one layout of the search screen on each click, with the fragment's filterApplied flag
 * recording whether it is shown.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.privodor.app.ui.fragment.SearchFragment;

public final class SearchToggleClick implements View.OnClickListener {
    public final SearchFragment fragment;
    public final LinearLayout layout;

    public SearchToggleClick(SearchFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // The branch follows filterApplied, not the layout's visibility, so the two stay matched
        // only while nothing else changes them.
        if (fragment.filterApplied) {
            fragment.filterApplied = false;
            layout.setVisibility(View.GONE);
        } else {
            fragment.filterApplied = true;
            layout.setVisibility(View.VISIBLE);
        }
    }
}
