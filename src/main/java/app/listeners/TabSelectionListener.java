package app.listeners;

import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.google.android.material.tabs.TabLayout;

// TabSelectionListener.java — TabLayout selection callback for MovieDetailFragment

public final class TabSelectionListener implements TabLayout.d_2 {

    public final MovieDetailFragment fragment;

    public TabSelectionListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(TabLayout.Tab tab) {
        MovieDetailFragment.applyViewState(fragment, tab.getPosition());
    }

    @Override
    public void a(TabLayout.Tab tab) {
        MovieDetailFragment.applyViewState(fragment, tab.getPosition());
    }

    @Override
    public void c() {
    }
}
