/*
 * First poster step, reached from PosterLoadListener. It puts the arrived bitmap in the thumbnail
 * view. It then loads the poster at index 2 into both a PosterBitmapCallback2, which goes on to
 * index 3, and the badge view.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.privodor.app.R;

import app.image.GlideTarget;

public final class PosterLoadCallback implements GlideTarget<Bitmap> {

    public final PosterLoadListener parent;

    public PosterLoadCallback(PosterLoadListener parent) {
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
            parent.fragment.binding.includeActions.thumbnail.setImageBitmap(resource);
            String poster = parent.fragment.watchlistDetails.getPoster().get(2);

            // For example, the path /abc.jpg becomes the base URL followed by /abc.jpg, while a
            // full https URL is used unchanged.
            String posterUrl = (poster != null && poster.startsWith("https"))
                ? poster
                : "https://image.tmdb.org/t/p/w500" + poster;

            com.bumptech.glide.RequestBuilder builder = Glide.with(parent.fragment.context)
                .asBitmap();

            builder = builder.load(posterUrl);

            com.bumptech.glide.RequestBuilder builder2 = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) builder.centerCrop())
                .placeholder(R.drawable.ic_card_placeholders))
                .error(R.drawable.ic_card_placeholders);
            builder2.into(new PosterBitmapCallback2(this));
            // The badge receives this image here, and PosterBitmapCallback2 sets it again from its
            // own copy of the bitmap.
            builder2.into(parent.fragment.binding.includeActions.badge);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
