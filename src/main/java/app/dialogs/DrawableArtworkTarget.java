/*
 * When an image load delivers a Drawable, it becomes the default artwork of the player view held
 * statically by ReviewPreviewHelper, and that view's minimum width and fitsSystemWindows flag are
 * then set; a cleared load does nothing.
 */
package app.dialogs;

import android.graphics.drawable.Drawable;

import app.imageload.ImageTarget;

public final class DrawableArtworkTarget extends ImageTarget<Drawable> {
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
