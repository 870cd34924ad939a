/*
 * First image stage of the watchlist share: the first bitmap fills the includeActions icon, then
 * the second poster is loaded with Glide into a WatchListPosterCallback, which fills the thumbnail
 * and shares, and also straight into the thumbnail view.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.image.GlideTarget;

/** Glide callback that loads and sets a watchlist preview image before sharing. */
public final class WatchListPosterLoader implements GlideTarget<Bitmap> {

    public final WatchListMoviesFragment fragment;

    public WatchListPosterLoader(WatchListMoviesFragment fragment) {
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

            // With fewer than two posters, get(1) throws and the catch ends the chain before any
            // second load.
            String imageUrl = this.fragment.watchlistDetails.getPoster().get(1);
            // Anything not starting with https is treated as a path and prefixed with a fixed
            // image base, so "/p.jpg" becomes the base plus "/p.jpg".
            imageUrl = (imageUrl == null || !imageUrl.startsWith("https")) ? "https://image.tmdb.org/t/p/w500" + imageUrl : imageUrl;

            RequestBuilder loader = Glide.with(this.fragment.context).asBitmap();
            loader = loader.load(imageUrl);

            // The casts keep the raw RequestBuilder type; one placeholder serves for both loading
            // and error.
            loader = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) loader.centerCrop())
                    .placeholder(R.drawable.ic_card_placeholders))
                    .error(R.drawable.ic_card_placeholders);

            loader.into(new WatchListPosterCallback(this));
            loader.into(this.fragment.binding.includeActions.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
