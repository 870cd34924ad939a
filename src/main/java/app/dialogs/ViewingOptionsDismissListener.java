package app.dialogs;

import android.content.DialogInterface;

/** Tells the viewing-options sheet's callback that the sheet was closed. */
public final class ViewingOptionsDismissListener implements DialogInterface.OnDismissListener {
    public final ViewingOptionsSheet sheet;

    public ViewingOptionsDismissListener(ViewingOptionsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        sheet.callback.onRatingDismissed();
    }
}
