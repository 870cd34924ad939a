package app.listeners;

import android.graphics.Bitmap;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.image.GlideTarget;

/**
 * Last step of the four-poster share card: sets the fourth poster (index 3), then shares the
 * watchlist. A failed load shares nothing.
 */
public final class WatchlistBitmapCallback implements GlideTarget<Bitmap> {
    public final PosterBitmapCallback2 parent;

    public WatchlistBitmapCallback(PosterBitmapCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onResourceReady(Object bitmap) {
        try {
            WatchListMoviesFragment fragment = parent.parent.parent.fragment;
            fragment.binding.includeActions.avatar.setImageBitmap((Bitmap) bitmap);
            WatchListMoviesFragment.shareWatchlist(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
