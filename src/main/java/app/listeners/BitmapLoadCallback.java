/*
 * Glide bitmap target created by MovieBannerLoader, which passes itself as parent. When the bitmap
 * arrives, it reaches through the parent's fragment to fill the second OTT image view, then hides
 * the presenter's loader. Any exception along that chain is printed and swallowed.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.image.GlideTarget;

/**
 * Shows the second OTT service image and hides the presenter's loader.
 */
public final class BitmapLoadCallback implements GlideTarget<Bitmap> {
    public final MovieBannerLoader parent;

    public BitmapLoadCallback(MovieBannerLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onLoadCleared() {
    }

    @Override
    public void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        try {
            parent.fragment.binding.ottLayout.secondOttImage.setImageBitmap(bitmap);
            parent.fragment.presenter.loader.get().hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
