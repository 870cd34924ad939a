/*
 * Handles the search key for two text inputs, and type chooses the target class: type 0 serves a
 * SheetState-backed input, any other type the invite-friends search. Only IME_ACTION_SEARCH is
 * consumed, and other actions return false so the editor handles them as usual. The SheetState
 * branch only hides the keyboard, and only when the input holds something besides spaces. The
 * friends branch resets paging and the list, shows the loading view and starts a search from page
 * 1.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.support.SnackbarHelper;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.AddInviteFriendsFragment;

import java.util.Objects;

public final class MapBacking implements TextView.OnEditorActionListener {

    public final int type;
    public final Object target;

    public MapBacking(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int mode = this.type;
        // Starts true and is set false only for non-search actions, which lets the editor apply
        // its default behaviour to them.
        boolean handled = true;

        switch (mode) {
            case 0:
                SheetState this_attachBindings = (SheetState) this.target;
                Objects.requireNonNull(this_attachBindings);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Spaces are removed before the empty check, so input of only spaces counts as
                    // empty and the keyboard stays open; a null context or view also skips hiding.
                    if (!this_attachBindings.binding.inputField.getText().toString().replace(" ", "").isEmpty() && this_attachBindings.context != null && (textView != null)) {

                        try {
                            // A failure to reach the input service is printed, and the action
                            // still counts as handled.
                            InputMethodManager imm = (InputMethodManager) this_attachBindings.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    handled = false;
                }
                break;
            default:
                AddInviteFriendsFragment this_showBottomSheet = (AddInviteFriendsFragment) this.target;
                int initialValue = AddInviteFriendsFragment.INITIAL_VALUE;
                Objects.requireNonNull(this_showBottomSheet);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The keyboard is hidden before the empty check, so it closes even when the
                    // snackbar follows.
                    this_showBottomSheet.hideKeyboard();

                    String searchTerm = this_showBottomSheet.binding.searchInput.getText().toString();

                    // Unlike branch 0, spaces are not stripped here, so a term made only of spaces
                    // passes this check and is searched.
                    if (searchTerm.length() == 0) {
                        SnackbarHelper.showSnackbar((Activity) this_showBottomSheet.context, "Please type something.");
                    } else {
                        // Page, list and pagination are reset before the request so results for an
                        // earlier term are not mixed in; searchFriends is then given page 1.
                        this_showBottomSheet.friendsPage = 1;
                        this_showBottomSheet.friendsList.clear();
                        this_showBottomSheet.friendsPagination = new PaginationDataModel();

                        this_showBottomSheet.binding.micIcon.setVisibility(View.GONE);
                        this_showBottomSheet.binding.getRoot().findViewById(com.privodor.app.R.id.pb_loading).setVisibility(View.VISIBLE);

                        this_showBottomSheet.searchFriends(this_showBottomSheet.friendsPage, searchTerm);
                    }
                } else {
                    handled = false;
                }
                break;
        }
        return handled;
    }
}
