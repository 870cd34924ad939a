/*
 * When the route chooser's dialog closes, unregisters its MediaRouter callback. Any exception,
 * such as router never having been assigned, is printed and swallowed.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final RouteChooser owner;

    public DialogDismissListener(RouteChooser owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            owner.router.removeCallback(owner.callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
