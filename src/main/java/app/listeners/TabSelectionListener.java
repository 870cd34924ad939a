/*
 * Keeps the movie detail screen in step with its tabs by passing the tab's position to
 * MovieDetailFragment.applyViewState on every selection.
 */
package app.listeners;

import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.google.android.material.tabs.TabLayout;

// TabSelectionListener.java — TabLayout selection callback for MovieDetailFragment

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final MovieDetailFragment fragment;

    public TabSelectionListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MovieDetailFragment.applyViewState(fragment, tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the current tab again applies the same state once more, while unselection needs
        // no action.
        MovieDetailFragment.applyViewState(fragment, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
