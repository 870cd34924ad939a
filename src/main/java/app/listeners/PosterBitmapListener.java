/*
 * Second link of a chained Glide load for the watchlist header. When the previous poster bitmap
 * arrives, it is set on the thumbnail. Then the third poster entry is loaded both into a
 * PosterCallback, which carries the chain on, and into the badge view.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;

import app.image.GlideTarget;

public final class PosterBitmapListener implements GlideTarget<Bitmap> {
    public final WatchlistPosterListener outer;

    @Override
    public final void onResourceReady(Object resource) {
        final Bitmap bitmap = (Bitmap) resource;
        // Any failure, such as a poster list with fewer than three entries, is printed and ends
        // the chain at this step.
        try {
            this.outer.fragment.binding.includeActions.thumbnail.setImageBitmap(bitmap);
            String str = this.outer.fragment.watchlistDetails.getPoster().get(2);
            // Posters not starting with https are treated as relative paths and prefixed with the
            // TMDB w500 base, so "/abc.jpg" gains that base while a full https address passes
            // unchanged.
            final String image = (str == null || !str.startsWith("https")) ? "https://image.tmdb.org/t/p/w500" + str : str;
            RequestBuilder<Bitmap> l = Glide.with(this.outer.fragment.context).asBitmap();
            l = l.load(image);
            l = l.centerCrop()
                    .placeholder(R.drawable.ic_card_placeholders);
            l = l.error(R.drawable.ic_card_placeholders);
            // The same builder is started twice, once into the next chained target and once into
            // the badge, so each gets its own request.
            l.into(new PosterCallback(this));
            l.into(this.outer.fragment.binding.includeActions.badge);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PosterBitmapListener(WatchlistPosterListener watchlistPosterListener) {
        this.outer = watchlistPosterListener;
    }

    @Override
    public final void onLoadCleared() {

    }
}
