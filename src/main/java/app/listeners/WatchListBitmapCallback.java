/*
 * Glide target for sharing a watchlist: the loaded bitmap fills the includeActions icon and then
 * the static shareWatchlist runs; a failed load shares nothing.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.image.GlideTarget;

/** Glide callback that receives a bitmap and shares the watchlist. */
public final class WatchListBitmapCallback implements GlideTarget<Bitmap> {

    public final WatchListMoviesFragment fragment;

    public WatchListBitmapCallback(WatchListMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadFailed() {
        // no-op
    }

    @Override
    public final void onResourceReady(Object bitmap) {
        try {
            this.fragment.binding.includeActions.icon.setImageBitmap((Bitmap) bitmap);
            WatchListMoviesFragment.shareWatchlist(this.fragment);
        } catch (Exception e) {
            // Any exception, such as a non-Bitmap resource failing the cast, is printed and skips
            // the share.
            e.printStackTrace();
        }
    }
}
