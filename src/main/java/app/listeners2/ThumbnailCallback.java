/*
 * Keeps VideoListFragment's thumbnailBitmap in step with a bitmap callback. The method taking a
 * Bitmap stores it, and the method with no arguments resets the field to null.
 */
package app.listeners2;

import android.graphics.Bitmap;

import com.privodor.app.ui.fragment.newui.VideoListFragment;

public final class ThumbnailCallback implements q8.d_2<Bitmap> {
    public final VideoListFragment  fragment;

    public ThumbnailCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        fragment.thumbnailBitmap = null;
    }

    @Override
    public final void a(Bitmap resource) {
        fragment.thumbnailBitmap = resource;
    }
}
