/*
 * Handles a failed upload in the messenger screen. The error is printed and a snackbar is shown.
 * The inputs are then enabled again so the user can retry.
 */
package app.listeners;

import android.app.Activity;

import app.support.SnackbarHelper;

import com.privodor.app.ui.fragment.MessengerFragment;

import java.util.Objects;

import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureListener implements OnFailureListener {
  public final MessengerFragment fragment;

  public UploadFailureListener(MessengerFragment fragment) { this.fragment = fragment; }

  @Override
  public void onFailure(Exception e) {
    MessengerFragment f = fragment;
    String str = MessengerFragment.messageType;
    Objects.requireNonNull(f);
    e.printStackTrace();
    // The context is cast to Activity for the snackbar, so the fragment's context must be an
    // Activity.
    SnackbarHelper.showSnackbar((Activity) f.context, "Uploading failed.");
    f.enableInputs();
  }
}
