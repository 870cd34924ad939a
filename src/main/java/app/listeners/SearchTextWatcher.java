/*
 * Text watcher for the share-list search field, where only afterTextChanged acts. It compares the
 * new text with fragment.searchQuery and stores it. It then either shows the progress view and
 * calls performSearch, or hides the progress and results views.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privodor.app.ui.fragment.ShareListFragment;

/**
 * Runs a search when the query changes and is longer than two characters.
 * Shorter queries hide the search views without searching.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final ShareListFragment fragment;

    public SearchTextWatcher(ShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Events whose text equals the stored query are skipped, so setting the same text again
        // starts no duplicate search. searchQuery must be non-null before the first edit.
        if (!fragment.searchQuery.equals(s.toString())) {
            fragment.searchQuery = s.toString();
            // "ab" (two characters) hides the results, while "abc" (three) searches. Deleting back
            // from "abc" to "ab" hides the results again.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
