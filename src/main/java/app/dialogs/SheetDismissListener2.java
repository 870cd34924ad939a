package app.dialogs;

import android.content.DialogInterface;

/**
 * onDismiss fires however the sheet closes, so a back press or an outside tap also reports the
 * genres as done.
 */
public final class SheetDismissListener2 implements DialogInterface.OnDismissListener {
    public final GenresPickerDialog genresPickerDialog;

    public SheetDismissListener2(GenresPickerDialog genresPickerDialog) {
        this.genresPickerDialog = genresPickerDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.genresPickerDialog.callback.onGenresDone();
    }
}
