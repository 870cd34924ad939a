/*
 * When the dialog it is attached to is dismissed, clears FLAG_FULLSCREEN from the host window.
 * context must be an Activity, or the cast throws ClassCastException.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

public final class ClearFlagsDismissListener implements DialogInterface.OnDismissListener {

    public final Context context;

    public ClearFlagsDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
