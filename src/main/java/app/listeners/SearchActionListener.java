package app.listeners;

import android.view.KeyEvent;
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
    Objects.requireNonNull(fragment);
        boolean isSearching = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH. Only that action runs the search and consumes the
        // event. Other actions return false so default handling proceeds.
        boolean isActionDone = actionId == 3;
        if (isActionDone) {
            fragment.performSearch();
            isSearching = true;
        }
        return isSearching;
    }
}
