package app.dialogs;

import android.content.DialogInterface;

/**
 * The shared dismiss listener of the manual TV-code sheet. The sheet keeps its state in its own
 * SheetState, which is dropped with the sheet, so nothing is left to undo when it closes.
 */
public final class SafeDismissListener implements DialogInterface.OnDismissListener {
    public static final SafeDismissListener INSTANCE = new SafeDismissListener();

    private SafeDismissListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
