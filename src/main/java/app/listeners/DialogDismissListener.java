/*
 * Closes the dialog again when its dismiss callback fires.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  @Override
  public void onDismiss(DialogInterface dialog) { dialog.dismiss(); }
}
