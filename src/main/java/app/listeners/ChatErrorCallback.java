/*
 * Task failure listener for the chat screen that shows a generic try-again snackbar and does not
 * look at the exception.
 */
package app.listeners;

import android.app.Activity;

import com.privodor.app.ui.fragment.ChatFragment;

import app.support.SnackbarHelper;
import com.google.android.gms.tasks.OnFailureListener;

public final class ChatErrorCallback implements OnFailureListener {
    public final ChatFragment fragment;

    @Override
    public final void onFailure(Exception exc) {
        // fragment.context must be an Activity, or this cast throws.
        SnackbarHelper.showSnackbar((Activity) this.fragment.context, "Something went wrong, Please try again.");
    }

    public ChatErrorCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
