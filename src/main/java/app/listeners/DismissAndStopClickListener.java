/*
 * Click handler for a dialog on the review screen. It closes the dialog and then shuts down the
 * fragment's shared audio player.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.privodor.app.ui.fragment.WriteReviewFragment;

/**
 * Dismisses the dialog, then stops and releases the fragment's audio player.
 */
public final class DismissAndStopClickListener implements View.OnClickListener {
    public final WriteReviewFragment fragment;
    public final Dialog dialog;

    public DismissAndStopClickListener(WriteReviewFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        WriteReviewFragment frag = fragment;
        // The dismiss runs first, so the dialog closes even if stopping or releasing the player
        // throws.
        frag.audioPlayer.stop();
        frag.audioPlayer.release();
    }
}
