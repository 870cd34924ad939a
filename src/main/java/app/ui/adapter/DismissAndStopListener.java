/*
 * Click handler that dismisses the dialog, then stops and releases the given ExoPlayer;
 * ReviewAdapter.playMedia attaches one to its play/pause button.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

public  final class DismissAndStopListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ExoPlayer player;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        this.player.stop();
        player.release();
    }

    public DismissAndStopListener( Dialog dialog,  ExoPlayer player) {
        this.dialog = dialog;
        this.player = player;
    }
}
