/*
 * When the comment sheet's dialog closes, it resets VideoListFragment's comment state, sets
 * playback state 1, and drops the sheet and its binding.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.privodor.app.ui.fragment.newui.VideoListFragment;

public final class VideoResetDismissListener implements DialogInterface.OnDismissListener {
    public final VideoListFragment  fragment;

    public VideoResetDismissListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // With rewardPending cleared, the next submit posts a new comment instead of a reply.
        fragment.rewardPending = false;
        fragment.setPlaybackState(1);
        fragment.commentBinding = null;
        fragment.commentSheet = null;
    }
}
