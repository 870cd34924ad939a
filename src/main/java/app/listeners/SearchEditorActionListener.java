/*
 * Runs a search when the keyboard's search action fires with non-blank input. It stores the query,
 * swaps which result lists are visible, resets title pagination, and reloads results under the
 * "all" tag.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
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
        // Returns true for the search action even when the input is blank, so that action is
        // always consumed. Other actions return false and fall through to default handling.
        boolean handled = true;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only spaces are stripped for the blank check, so "   " is skipped but an input of
            // only a tab goes ahead.
            if (!SearchFragment.binding.etInput.getText().toString().replace(" ", "").isEmpty()) {
                searchFragment.hideKeyboard();
                searchFragment.searchCleared = true;
                // The stored query keeps its spaces, unlike the text used for the blank check.
                searchFragment.searchQuery = SearchFragment.binding.etInput.getText().toString();
                SearchFragment.binding.etInput.getText().toString();
                SearchFragment.binding.cardView.setVisibility(View.GONE);
                SearchFragment.binding.rvSecond.setVisibility(View.GONE);
                SearchFragment.binding.rvFirst.setVisibility(View.VISIBLE);
                SearchFragment.binding.rvThird.setVisibility(View.VISIBLE);
                searchFragment.titlePagination = new PaginationDataModel();
                searchFragment.onTagSelected("all");
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
