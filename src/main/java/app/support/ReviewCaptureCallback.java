/*
 * Glide target that gets the rating icon, puts it in the parent's imageBack, draws the parent's
 * layout into a new bitmap the size of that layout, turns the bitmap into a Uri and passes the Uri
 * with the review to the parent's share helper.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import app.image.GlideTarget;
import imaging.BitmapUriProvider;

public final class ReviewCaptureCallback implements GlideTarget<Bitmap> {
    public final ReviewBlurImageCallback parent;

    @Override
    public final void onLoadFailed() {
    }

    public ReviewCaptureCallback(ReviewBlurImageCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            parent.binding.headerSection.imageBack.setImageBitmap(bitmap);

            // capture
            Bitmap snapshot = Bitmap.createBitmap(parent.layout.getWidth(), parent.layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(snapshot);
            // Drawing runs after imageBack is updated, so the snapshot shows the icon that was
            // just set.
            parent.layout.draw(canvas);

            // get uri
            BitmapUriProvider uriProvider = new BitmapUriProvider(parent.shareHelper.context);
            Uri uri = uriProvider.getUri(snapshot);

            // share
            parent.shareHelper.shareReview(uri, parent.review);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
