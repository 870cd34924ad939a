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
        // Runs on every focus gain. A TextView keeps every watcher it is given, so each gain adds
        // textWatcher once more, and losing focus removes nothing.
        if (hasFocus) {
            com.privodor.app.ui.fragment.SearchHistoryFragment.tabbedActivityBinding.searchInput.addTextChangedListener(fragment.searchTextWatcher);
        }
    }
}
