/*
 * Forwards every dismissal of the rating dialog, however it was closed, to the owner's listener
 * through onRatingDismissed; owner.listener must be set before then.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final RatingDialog owner;

    public DismissListener(RatingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.listener.onRatingDismissed();
    }
}
