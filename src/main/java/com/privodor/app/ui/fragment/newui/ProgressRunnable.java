/*
 * Forms one step of a polling loop on the fragment's handler; PlayerEventListener starts the loop
 * on play and removes it on pause.
 */
package com.privodor.app.ui.fragment.newui;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Self-repeating poll that re-posts itself with the player's current position as the next delay.
 */
public final class ProgressRunnable implements Runnable {
    public final VideoListFragment fragment;

    public ProgressRunnable(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoListFragment videoFragment = this.fragment;
        ExoPlayer player = videoFragment.player;

        // With no player, a run neither updates the delay nor re-posts, so the loop ends until
        // playback starts it again.
        if (player != null) {
            videoFragment.progressUpdateDelay = player.getCurrentPosition();
            VideoListFragment current = this.fragment;
            current.handler.postDelayed(current.progressRunnable, current.progressUpdateDelay);
        }

    }
}
