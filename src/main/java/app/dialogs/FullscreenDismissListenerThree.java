/*
 * Takes the activity window out of fullscreen by clearing FLAG_FULLSCREEN once a dialog closes;
 * the context must be an Activity, or onDismiss throws.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

public final class FullscreenDismissListenerThree implements DialogInterface.OnDismissListener {

    public final Context context;

    public FullscreenDismissListenerThree(final Context context) {
        this.context = context;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
