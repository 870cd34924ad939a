/*
 * Final step of the cast-card share. Once the bitmap loads, it is set on castHelper.imageBack and
 * the owner's FrameLayout is drawn into a new ARGB_8888 bitmap of the same size. BitmapUriProvider
 * turns that bitmap into a Uri, which is passed with the owner's review to
 * shareHelper.shareReview.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import app.image.GlideTarget;
import imaging.BitmapUriProvider;

public final class ShareCardImageTarget implements GlideTarget<Bitmap> {

    public final ReviewCardImageCallback owner;

    public ShareCardImageTarget(ReviewCardImageCallback t) {
        owner = t;
    }

    @Override
    public void onResourceReady(Object loaded) { Bitmap resource = (Bitmap) loaded;

        try {


            owner.binding.castHelper.imageBack.setImageBitmap(resource);
            // The layout must already be measured. A zero width or height makes createBitmap
            // throw, which is caught, and nothing is shared.
            Bitmap bitmap = Bitmap.createBitmap(owner.layout.getWidth(), owner.layout.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            owner.layout.draw(canvas);

            BitmapUriProvider uriProvider = new BitmapUriProvider(owner.shareHelper.context);

            Uri uripdf = uriProvider.getUri(bitmap);

            owner.shareHelper.shareReview(uripdf, owner.review);



        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    @Override
    public void onLoadCleared() {

    }
}
