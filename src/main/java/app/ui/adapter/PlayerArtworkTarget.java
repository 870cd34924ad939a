/*
 * Image-load target that, once the drawable is ready, sets it as the player view's default artwork
 * and then adjusts the view's minimum width and system-window fitting.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.google.android.exoplayer2.ui.PlayerView;

import app.imageload.ImageTarget;

public final class PlayerArtworkTarget extends ImageTarget<Drawable> {
    public final PlayerView playerView;

    public PlayerArtworkTarget(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object loaded) { Drawable drawable = (Drawable) loaded;
        playerView.setDefaultArtwork(drawable);
        playerView.setMinimumWidth(-1);
        playerView.setFitsSystemWindows(true);
    }
}
