package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privodor.app.ui.fragment.AddInviteFriendsFragment;

/**
 * The keyboard's search action on a search field; the kind picks the screen. Kind 1: the
 * find-and-invite screen searches users by the typed name from the first page. Other actions are
 * left to the field.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH || kind != 1) {
            return false;
        }
        AddInviteFriendsFragment fragment = (AddInviteFriendsFragment) target;
        String name = textView.getText().toString();
        if (name.trim().isEmpty()) {
            return true;
        }
        fragment.hideKeyboard();
        fragment.searchPage = 1;
        fragment.searchFriends(fragment.searchPage, name);
        return true;
    }
}
