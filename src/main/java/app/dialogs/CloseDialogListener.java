/*
 * Click listener that dismisses the dialog given at construction, whatever view was clicked.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
