package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.SearchHistoryFragment;

import app.databinding.TabbedActivityBinding;

import java.util.Objects;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchHistoryFragment fragment;
    public SearchFocusListener(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SearchHistoryFragment fragment = this.fragment;
        TabbedActivityBinding binding = SearchHistoryFragment.tabbedActivityBinding;
        Objects.requireNonNull(fragment);
        // Runs on every focus gain. A TextView keeps every watcher it is given, so textWatcher is
        // removed before it is added again, leaving at most one registration.
        if (hasFocus) {
            com.privodor.app.ui.fragment.SearchHistoryFragment.tabbedActivityBinding.searchInput.removeTextChangedListener(fragment.searchTextWatcher);
            com.privodor.app.ui.fragment.SearchHistoryFragment.tabbedActivityBinding.searchInput.addTextChangedListener(fragment.searchTextWatcher);
        }
    }
}
