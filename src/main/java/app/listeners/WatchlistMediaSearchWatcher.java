/*
 * Drives the title search of the add-to-watchlist screen. Every edit stamps lastTextChangeTime on
 * the fragment, and after each edit the trimmed query length picks the mode. Under three
 * characters, any search results are cleared and the full title list is shown with its count.
 * Otherwise the header text changes and the fragment's search progress is started.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privodor.app.ui.fragment.AddWatchlistMediaFragment;

import java.util.Locale;

/**
 * Watches the title search field: below three characters the search results
 * are cleared and the title list is shown again, otherwise a search is started.
 */
public final class WatchlistMediaSearchWatcher implements TextWatcher {
    public final AddWatchlistMediaFragment fragment;

    public WatchlistMediaSearchWatcher(AddWatchlistMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stamps the fragment with the wall-clock time in milliseconds of the latest change;
        // nothing in this class reads it back.
        fragment.lastTextChangeTime = System.currentTimeMillis();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The length is taken from the bound input field after trimming, so for example "  ab "
        // counts as 2 and stays in list mode.
        if (fragment.binding.searchInput.getText().toString().trim().length() < 3) {
            // Results are cleared only when the adapter and its item list exist; the visibility
            // and header resets below run either way.
            if (fragment.searchMediaAdapter != null && fragment.searchMediaAdapter.items != null) {
                fragment.binding.suggestionsList.setVisibility(View.GONE);
                if (fragment.searchResults != null) {
                    fragment.searchResults.clear();
                }
                fragment.searchMediaAdapter.items.clear();
                fragment.searchMediaAdapter.notifyDataSetChanged();
            }
            fragment.binding.loadingBar.setVisibility(View.GONE);
            fragment.binding.suggestionsList.setVisibility(View.GONE);
            fragment.binding.resultsList.setVisibility(View.VISIBLE);
            // The default locale formats the digits of the count in the user's number format.
            fragment.binding.emptyText.setText(String.format(
                    Locale.getDefault(),
                    "Titles(%d)",
                    fragment.mediaList.size()
            ));
        } else {
            fragment.binding.emptyText.setText("Search results");
            fragment.showSearchProgress();
        }
    }
}
