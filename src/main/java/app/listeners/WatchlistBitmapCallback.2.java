/*
 * Receives a loaded poster bitmap and places it in the watchlist fragment's poster image, reached
 * through four parent links, and then shares the watchlist.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.image.GlideTarget;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

public final class WatchlistBitmapCallback implements GlideTarget<Bitmap> {

    public final PosterBitmapCallback2 parent;

    public WatchlistBitmapCallback(PosterBitmapCallback2 poster) {
        parent = poster;
    }

    @Override
    public final void onLoadCleared() {}

    @Override
    public final void onResourceReady(Object loaded) { Bitmap bitmap = (Bitmap) loaded;
        try {
            // The bitmap is set before sharing, and any exception along the way is printed and
            // swallowed.
            parent.parent.parent.parent.binding.posterLayout.posterImage.setImageBitmap(bitmap);
            WatchListMoviesFragment.shareWatchlist(parent.parent.parent.parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
