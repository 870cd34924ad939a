package app.listeners;

import android.content.DialogInterface;

/** Dismisses the dialog whose button was clicked. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every button dismisses the dialog; the which argument is ignored.
        dialogInterface.dismiss();
    }
}
