/*
 * Second link of a chained poster load, reached from the fragment through parent.parent. It puts
 * the arrived bitmap in the badge view. It then requests the poster at index 3 of watchlistDetails
 * and delivers it both to a WatchlistBitmapCallback and to the avatar view.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.privodor.app.R;

import app.image.GlideTarget;

public final class PosterBitmapCallback2 implements GlideTarget<Bitmap> {
    public final PosterLoadCallback parent;

    public PosterBitmapCallback2(PosterLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoadCleared() {
        // no-op
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap resource = (Bitmap) obj;
        try {
            parent.parent.fragment.binding.includeActions.badge.setImageBitmap(resource);
            String poster = parent.parent.fragment.watchlistDetails.getPoster().get(3);
            String posterUrl;
            // Entries not starting with https, null included, get the fixed image base URL put in
            // front. A null entry becomes the base followed by the text null.
            if (poster == null || !poster.startsWith("https")) {
                posterUrl = "https://image.tmdb.org/t/p/w500" + poster;
            } else {
                posterUrl = poster;
            }
            com.bumptech.glide.RequestBuilder builder = Glide.with(parent.parent.fragment.context).asBitmap();
            builder = builder.load(posterUrl);
            // Center crop, with the card placeholder shown both while loading and on error.
            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) builder
                    .centerCrop())
                    .placeholder(R.drawable.ic_card_placeholders))
                    .error(R.drawable.ic_card_placeholders);
            // into is called twice on the same builder, which starts two loads of one URL: one
            // feeds the callback, the other the avatar.
            requestBuilder.into(new WatchlistBitmapCallback(this));
            requestBuilder.into(parent.parent.fragment.binding.includeActions.avatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
