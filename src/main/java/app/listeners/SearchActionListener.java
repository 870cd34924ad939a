/*
 * Keyboard action handler for the share list's search field that starts the fragment's search when
 * the soft keyboard's search key is pressed.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privodor.app.ui.fragment.ShareListFragment;

import java.util.Objects;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final ShareListFragment fragment;

    public SearchActionListener(ShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    ShareListFragment fragment = this.fragment;
    int i = ShareListFragment.INITIAL_STATE;
    // The fragment must be non-null; a null one fails here before the action is checked.
    Objects.requireNonNull(fragment);
        boolean isSearching = false;
        // Only the search action runs the search and consumes the
        // event. Other actions return false so default handling proceeds.
        boolean isActionDone = actionId == EditorInfo.IME_ACTION_SEARCH;
        if (isActionDone) {
            // The search works from whatever the fragment holds, since this listener passes no
            // query text.
            fragment.performSearch();
            isSearching = true;
        }
        return isSearching;
    }
}
