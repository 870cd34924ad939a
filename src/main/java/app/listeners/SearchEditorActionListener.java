package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment searchFragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = true;
        // Only the search action is consumed. Other actions return false so their default handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Input made only of spaces does not search. Tabs and other whitespace are not
            // stripped.
            if (!SearchFragment.binding.searchInput.getText().toString().replace(" ", "").isEmpty()) {
                searchFragment.prepareSearch();
                searchFragment.searchSubmitted = true;
                // The stored query keeps its spaces.
                searchFragment.searchQuery = SearchFragment.binding.searchInput.getText().toString();
                SearchFragment.binding.searchInput.getText().toString();
                SearchFragment.binding.suggestionsView.setVisibility(8);
                SearchFragment.binding.recentView.setVisibility(8);
                SearchFragment.binding.tabsView.setVisibility(0);
                SearchFragment.binding.resultsView.setVisibility(0);
                // Pagination is reset before searching, so results start from a fresh model.
                searchFragment.paginationData = new PaginationDataModel();
                searchFragment.search("all");
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
