package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import app.image.GlideTarget;

/**
 * Shows the loaded bitmap as the first OTT service image, then loads the
 * second OTT service's image into the next image view.
 */
public final class MovieBannerLoader implements GlideTarget<Bitmap> {
    public final MovieDetailFragment fragment;

    public MovieBannerLoader(MovieDetailFragment fragment) {
        this.fragment       = fragment;
    }

    @Override
    public void onLoadCleared() {
    }

    @Override
    public void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        try {
            // The first image is shown before the second load starts, so it appears even if that
            // load fails.
            this.fragment.binding.ottLayout.firstOttImage.setImageBitmap(bitmap);

            // Load the second OTT service image, with placeholder and error images
            com.bumptech.glide.RequestBuilder glideRequest = Glide.with(this.fragment.context)
                    .asBitmap();
            // Uses data element 1. With fewer than two entries the exception is caught and the
            // second image is skipped; the loader stays visible, because only BitmapLoadCallback
            // hides it.
            glideRequest = glideRequest.load(this.fragment.mediaDetail.getData().get(1).getImage());

            com.bumptech.glide.RequestBuilder placeholderSet = (com.bumptech.glide.RequestBuilder) glideRequest.centerCrop();
            glideRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) placeholderSet
                    .placeholder(R.drawable.ic_card_placeholders))
                    .error(R.drawable.ic_card_placeholders);

            // Passing this lets the callback reach the fragment's second image view and loader.
            glideRequest.into(new BitmapLoadCallback(this));
            glideRequest.into(this.fragment.binding.ottLayout.secondOttImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
