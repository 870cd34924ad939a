/*
 * Closes the review dialog on tap, then stops the adapter's player and releases it, so playback
 * ends in the same step as the dialog.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class DismissPlayerClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ReviewAdapter player;

    public DismissPlayerClickListener(ReviewAdapter player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        Objects.requireNonNull(player);
        dialog.dismiss();
        player.player.stop();
        player.player.release();
    }
}
