/*
 * First link of chained Glide loads for the watchlist header. When the earlier bitmap arrives, it
 * goes on the icon view. Then the second poster entry is loaded both into a PosterBitmapListener,
 * which continues the chain, and into the thumbnail view.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.image.GlideTarget;

public final class WatchlistPosterListener implements GlideTarget<Bitmap> {
    public final WatchListMoviesFragment fragment;

    @Override
    public final void onResourceReady(Object resource) {
        final Bitmap bitmap = (Bitmap) resource;
        // A poster list with fewer than two entries or a missing binding lands in the catch,
        // printing the error and stopping the chain here.
        try {
            this.fragment.binding.includeActions.icon.setImageBitmap(bitmap);
            String str = this.fragment.watchlistDetails.getPoster().get(1);
            // Non-https posters get the TMDB w500 base prepended, so "/x.jpg" becomes a full w500
            // image address while an https value is kept as it is.
            final String image = (str == null || !str.startsWith("https")) ? "https://image.tmdb.org/t/p/w500" + str : str;
            RequestBuilder<Bitmap> l = Glide.with(this.fragment.context).asBitmap();
            l = l.load(image);
            l = l.centerCrop()
                    .placeholder(R.drawable.ic_card_placeholders);
            l = l.error(R.drawable.ic_card_placeholders);
            // Calling into twice on one builder starts two requests: one feeds the next chained
            // step and one fills the thumbnail.
            l.into(new PosterBitmapListener(this));
            l.into(this.fragment.binding.includeActions.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WatchlistPosterListener(WatchListMoviesFragment watchListMoviesFragment) {
        this.fragment = watchListMoviesFragment;
    }

    @Override
    public final void onLoadCleared() {

    }
}
