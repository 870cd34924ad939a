/*
 * Finishes the share card once the rating icon arrives. It sets the icon on the logo view and
 * draws the whole card frame into a new bitmap. It then stores a URI for that bitmap and builds
 * share text from the media type and unique title, all on the fragment reached through the loader.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import imaging.BitmapUriProvider;

public final class PosterShareCallback implements app.image.GlideTarget<Bitmap> {
    public final PosterLoadCallback loader;

    public PosterShareCallback(PosterLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        try {
            loader.fragment.binding.cardSection.logoImage.setImageBitmap(bitmap);
            // The bitmap takes the frame's current size. A frame not yet laid out has a width or
            // height of 0, which makes createBitmap throw; the catch below only prints that.
            Bitmap frameBitmap = Bitmap.createBitmap(loader.fragment.cardFrame.getWidth(),
                    loader.fragment.cardFrame.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frameBitmap);
            loader.fragment.cardFrame.draw(canvas);
            loader.fragment.shareUri = new BitmapUriProvider(
                    loader.fragment.context).getUri(frameBitmap);
            // A media type of "tv", in any letter case, becomes "series" in the path; other types
            // are used as given.
            loader.fragment.shareText = "https://share.example/" +
                    (loader.fragment.mediaType.equalsIgnoreCase("tv") ? "series"
                            : loader.fragment.mediaType) + "/" +
                            loader.fragment.uniqueTitle;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
