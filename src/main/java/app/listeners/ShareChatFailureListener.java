/*
 * Shows a generic retry snackbar when a task fails, and discards the exception itself. The
 * fragment's context must be an Activity, because it is cast to one before use.
 */
package app.listeners;

import android.app.Activity;

import com.privodor.app.ui.fragment.ShareChatListFragment;

import app.support.SnackbarHelper;
import com.google.android.gms.tasks.OnFailureListener;

public final class ShareChatFailureListener implements OnFailureListener {
    public final ShareChatListFragment fragment;

    public ShareChatFailureListener(ShareChatListFragment shareChatListFragment) {
        this.fragment = shareChatListFragment;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        SnackbarHelper.showSnackbar((Activity) this.fragment.context, "Something went wrong, Please try again.");
    }
}
