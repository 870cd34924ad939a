/*
 * When a messenger task fails, it re-enables the fragment's input controls and shows a generic
 * retry snackbar. The exception itself is neither inspected nor logged.
 */
package app.listeners;

import app.support.SnackbarHelper;
import com.privodor.app.ui.fragment.MessengerFragment;

import com.google.android.gms.tasks.OnFailureListener;

public final class MessengerFailureListener implements OnFailureListener {

    public final MessengerFragment fragment;
    public MessengerFailureListener(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(java.lang.Exception exception) {

        MessengerFragment fragment = this.fragment;
        java.lang.String tag = MessengerFragment.messageType;
        fragment.enableInputs();
        // The fragment's context is cast to Activity, so a non-activity context would throw
        // ClassCastException here.
        SnackbarHelper.showSnackbar((android.app.Activity) fragment.context, "Something went wrong, Please try again.");

    }
}
