/*
 * Image-load target that keeps WriteReviewFragment's thumbnailBitmap in step with the load: the
 * bitmap is stored when ready and set to null when the load is cleared.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.privodor.app.ui.fragment.WriteReviewFragment;

import app.image.GlideTarget;

public final class ReviewThumbnailCallback implements GlideTarget<Bitmap> {

    public final WriteReviewFragment fragment;

    public ReviewThumbnailCallback(WriteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Object loaded) { Bitmap bitmap = (Bitmap) loaded;
        fragment.thumbnailBitmap = bitmap;
    }

    @Override
    public void onLoadCleared(){
        fragment.thumbnailBitmap = null;
    }
}
