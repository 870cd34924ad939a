package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;

import app.image.GlideTarget;

/**
 * Second link of the watchlist poster chain. It shows the slot-2 bitmap, then requests the poster
 * at list index 2 for imgPoster3.
 */
public final class PosterBitmapListener implements GlideTarget<Bitmap> {
    public final WatchlistPosterListener outer;

    @Override
    public final void onResourceReady(Object resource) {
        final Bitmap bitmap = (Bitmap) resource;
        try {
            this.outer.fragment.binding.posterGrid.imgPoster2.setImageBitmap(bitmap);
            // The poster list needs at least three entries; otherwise get throws and the catch
            // below ends the chain.
            String str = (String) this.outer.fragment.watchlistDetails.getPoster().get(2);
            // Only values starting with https are used as they are. Anything else is appended to
            // the image base URL as a path.
            final String image = (str == null || !str.startsWith("https")) ? "https://image.tmdb.org/t/p/w500" + str : str;
            RequestBuilder<Bitmap> l = Glide.e(this.outer.fragment.context).l();
            l.s2 = image;
            l.u2 = true;
            l = (RequestBuilder<Bitmap>) (RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) l.e())
                    .j(R.drawable.ic_card_placeholders);
            l = (RequestBuilder<Bitmap>) l.f(R.drawable.ic_card_placeholders);
            l.y(new PosterCallback(this));
            l.x(this.outer.fragment.binding.posterGrid.imgPoster3);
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
