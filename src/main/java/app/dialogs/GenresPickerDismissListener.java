/*
 * Dismiss listener that tells the genres picker's callback that picking is done, however the
 * dialog was closed.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class GenresPickerDismissListener implements DialogInterface.OnDismissListener {
    public final GenresPickerDialog genresPickerDialog;

    public GenresPickerDismissListener(GenresPickerDialog genresPickerDialog) {
        this.genresPickerDialog = genresPickerDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.genresPickerDialog.callback.onGenresDone();
    }
}
