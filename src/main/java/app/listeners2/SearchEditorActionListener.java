/*
 * Starts WatchlistFragment's search when the keyboard's search action is pressed.
 */
package app.listeners2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privodor.app.ui.fragment.newui.WatchlistFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final WatchlistFragment  fragment;

    public SearchEditorActionListener(WatchlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch();
            // Returning true marks the action as handled, so the keyboard's default handling is
            // skipped. Any other action returns false and is left to the default.
            return true;
        }
        return false;
    }
}
