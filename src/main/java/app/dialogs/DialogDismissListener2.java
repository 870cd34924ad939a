package app.dialogs;

import android.content.DialogInterface;

/** Tells the viewing-options sheet's callback that the sheet was closed. */
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final ViewingOptionsSheet sheet;

    public DialogDismissListener2(ViewingOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        sheet.callback.onRatingDismissed();
    }
}
