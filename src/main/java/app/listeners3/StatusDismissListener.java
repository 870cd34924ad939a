/*
 * Closes the status dialog after shutting down its media: stops and clears the player view's
 * player, fully releases the separate mediaPlayer if one exists, destroys the stories view, then
 * dismisses the dialog.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.View;

import com.privodor.app.ui.activity.common.StatusActivity;

import java.util.Objects;

import com.google.android.exoplayer2.ExoPlayer;

public final class StatusDismissListener implements View.OnClickListener {
    public final StatusActivity activity;
    public final Dialog dialog;

    public StatusDismissListener(StatusActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StatusActivity activity = this.activity;
        Dialog dialog = this.dialog;
        int i = StatusActivity.INITIAL_INDEX;
        Objects.requireNonNull(activity);
        // Every step shares one try, so if any call throws, the steps after it, including
        // dismissing the dialog, are skipped and the error is only printed.
        try {
            activity.playerView.getPlayer().stop();
            activity.playerView.getPlayer().clearMediaItems();
            ExoPlayer exoPlayerHolder = activity.mediaPlayer;
            if (exoPlayerHolder != null) {
                exoPlayerHolder.pause();
                activity.mediaPlayer.stop();
                activity.mediaPlayer.clearMediaItems();
                activity.mediaPlayer.release();
            }
            activity.storiesView.destroy();
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
