/*
 * Click listener that dismisses the dialog passed to its constructor, ignoring which view was
 * clicked.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class FaqClickAction implements View.OnClickListener {
    public final Dialog dialog;

    public FaqClickAction(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
