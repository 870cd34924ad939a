/*
 * Click handler that stops and releases the given ExoPlayer, then dismisses the dialog; the player
 * cannot be used again after release.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

public  final class StopAndDismissListener implements View.OnClickListener {
    public final ExoPlayer player;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        this.player.stop();
        this.player.release();
        this.dialog.dismiss();
    }

    public StopAndDismissListener( ExoPlayer player,  Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }
}
