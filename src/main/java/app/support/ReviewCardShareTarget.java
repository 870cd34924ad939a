/*
 * Final step of the review card share. Once the icon bitmap loads, it is set on imageBack and the
 * owner's FrameLayout is drawn into a new ARGB_8888 bitmap of the same size. BitmapUriProvider
 * turns that bitmap into a Uri, which is passed with the review model to the parent's shareReview.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import app.image.GlideTarget;
import imaging.BitmapUriProvider;

public final class ReviewCardShareTarget implements GlideTarget<Bitmap> {
    public final ReviewCardImageTarget owner;

    public ReviewCardShareTarget(ReviewCardImageTarget t) {
        owner = t;
    }

    @Override
    public void onResourceReady(Object loaded) { Bitmap resource = (Bitmap) loaded;

        try {

            owner.binding.pageSection.imageBack.setImageBitmap(resource);
            // The layout must already be measured. A zero width or height makes createBitmap
            // throw, which is caught, and the share is skipped.
            Bitmap bitmap = Bitmap.createBitmap(owner.layout.getWidth(), owner.layout.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            owner.layout.draw(canvas);

            BitmapUriProvider uriProvider = new BitmapUriProvider(owner.parent.context);

            Uri uripdf = uriProvider.getUri(bitmap);

            owner.parent.shareReview(uripdf, owner.model);



        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    @Override
    public void onLoadCleared() {

    }
}
