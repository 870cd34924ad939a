package com.privodor.app.ui.fragment.newui;

import sc.d2_2;

/**
 * Self-repeating poll that re-posts itself with player.X() as the next delay.
 */
public final class ProgressRunnable implements Runnable {
    public final VideoListFragment fragment;

    public ProgressRunnable(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoListFragment videoFragment = this.fragment;
        d2_2 player = videoFragment.player;

        if (player != null) {
            // Stored on the fragment so PlayerEventListener reuses the same delay.
            videoFragment.progressUpdateDelay = player.X();
            VideoListFragment current = this.fragment;
            current.handler.postDelayed(current.progressRunnable, current.progressUpdateDelay);
        }

    }
}
