/*
 * Glide bitmap target for the movie detail screen: once the bitmap is ready, it is set on the menu
 * icon and the presenter's view is told to hide its loading.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.privodor.app.ui.fragment.MovieDetailFragment;

import app.image.GlideTarget;

public final class MovieBitmapListener implements GlideTarget<Bitmap> {
    public final MovieDetailFragment fragment;

    @Override
    public final void onResourceReady(Object resource) {
        final Bitmap bitmap = (Bitmap) resource;
        // Both steps share one try block, so a failure while setting the image also skips hiding
        // the loading; errors are only printed.
        try {
            this.fragment.binding.menuIcon.setImageBitmap(bitmap);
            this.fragment.presenter.viewRef.get().hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MovieBitmapListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadCleared() {

    }
}
