/*
 * Reports a dialog's dismissal to the PlatformSelectSheet's listener as onClosed, so that listener
 * must be set before the dialog closes.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class ReleaseOnDismissListener implements DialogInterface.OnDismissListener {

    final public PlatformSelectSheet owner;

    public ReleaseOnDismissListener(final PlatformSelectSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.listener.onClosed();
    }

}
