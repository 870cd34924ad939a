/*
 * Image loader target for the movie detail screen: a loaded bitmap becomes the poster image, and a
 * failed load leaves the poster untouched.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.image.GlideTarget;

import com.privodor.app.ui.fragment.MovieDetailFragment;

public final class PosterBitmapCallback implements GlideTarget<Bitmap> {

    public final MovieDetailFragment fragment;

    public PosterBitmapCallback(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadFailed() {

    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;

        // Any exception while setting the bitmap is printed and swallowed rather than passed back
        // to the loader.
        try {
            fragment.binding.posterImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
