/*
 * Second image stage of the watchlist share: the bitmap fills the includeActions thumbnail, then
 * the fragment held by the creating WatchListPosterLoader is shared.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.image.GlideTarget;

// Sets the second poster, then shares the watchlist.
public final class WatchListPosterCallback implements GlideTarget<Bitmap> {

    /**
     * The fragment is reached through this loader rather than stored again.
     */
    public final WatchListPosterLoader holder;

    public WatchListPosterCallback(WatchListPosterLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadFailed() {
        // no-op
    }

    @Override
    public final void onResourceReady(Object bitmap) {
        try {
            // The thumbnail is set before sharing; a failed load or any exception shares nothing.
            this.holder.fragment.binding.includeActions.thumbnail.setImageBitmap((Bitmap) bitmap);
            WatchListMoviesFragment.shareWatchlist(this.holder.fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
