/*
 * Watches the watchlist search box and starts a search in WatchlistFragment once the text changes
 * to more than two characters. Shorter text instead hides the progress indicator and the results
 * layout.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privodor.app.ui.fragment.newui.WatchlistFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final WatchlistFragment  fragment;

    public SearchTextWatcher(WatchlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Comparing against the stored query skips edits that leave the text unchanged, so the
        // same search is not started twice.
        if (!fragment.searchQuery.equals(s.toString())) {
            fragment.searchQuery = s.toString();
            // Length 3 is the first that searches: "abc" starts a search, while "ab" hides
            // progress and results.
            if (s.length() > 2) {
                fragment.binding.searchProgress.setVisibility(View.VISIBLE);
                fragment.performSearch();
            } else {
                fragment.binding.searchProgress.setVisibility(View.GONE);
                fragment.binding.searchResultsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
