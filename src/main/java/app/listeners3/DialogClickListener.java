/*
 * Runs one of three small click actions, chosen by the action code: it switches the reels screen
 * to input mode 1, dismisses a dialog, or opens the share list's pending-request section.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.View;

import com.privodor.app.ui.activity.common.MyReelsActivity;
import com.privodor.app.ui.fragment.ShareListFragment;

/**
 * Click listener shared by the reels screen, a dialog's dismiss button,
 * the share list and the payment sheet.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Action values other than 0, 1 and 2 match no case, so the click does nothing.
        switch (this.action) {
            case 0:
                MyReelsActivity myReelsActivity = (MyReelsActivity) this.target;
                int requestNone = MyReelsActivity.REQUEST_NONE;
                myReelsActivity.applyInputMode(1);
                return;
            case 1:
                Dialog dialog = (Dialog) this.target;
                // The dialog is dismissed only while it is showing; a click on one that is already
                // closed does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                ShareListFragment shareListFragment = (ShareListFragment) this.target;
                int pageSize = ShareListFragment.INITIAL_STATE;
                // Opens the share list section keyed "pending request", passing null as the second
                // argument.
                shareListFragment.openWatchlistMore("pending request", null);
                return;
        }
    }

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
