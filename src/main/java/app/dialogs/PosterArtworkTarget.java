/*
 * Sets each loaded Drawable as the default artwork on ReviewPreviewHelper's static player view,
 * then sets the view's minimum width and fitsSystemWindows flag. It acts the same way as
 * DrawableArtworkTarget and ignores clears.
 */
package app.dialogs;

import android.graphics.drawable.Drawable;

import app.imageload.ImageTarget;

public final class PosterArtworkTarget extends ImageTarget<Drawable> {
    @Override
    public void onResourceReady(Object arg) {
        Drawable parsed = (Drawable) arg;
        ReviewPreviewHelper.playerView.setDefaultArtwork(parsed);
        ReviewPreviewHelper.playerView.setMinimumWidth(-1);
        ReviewPreviewHelper.playerView.setFitsSystemWindows(true);
    }

    @Override
    public void onLoadCleared(Drawable arg) {
    }
}
