/*
 * Image-load target for sharing a review. The ReviewShareTask listener supplies both the
 * ConnectFragment whose views are drawn and the review that is passed to
 * ConnectFragment.shareReview.
 */
package com.privodor.app.ui.fragment.newui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

/**
 * Shows the loaded bitmap in the header, renders the header into a new bitmap and passes its Uri on for sharing.
 */
public final class ShareBitmapCallback implements app.image.GlideTarget<Bitmap> {

    public final ConnectFragment.ReviewShareTask listener;

    public ShareBitmapCallback(ConnectFragment.ReviewShareTask listener) {
        this.listener = listener;
    }

    @Override
    public void onResourceReady(Object result) {
        Bitmap bitmap = (Bitmap) result;
        try {
            listener.fragment.binding.toolbarInclude.imageBack.setImageBitmap(bitmap);

            // The bitmap takes its size from the header's current layout. Bitmap.createBitmap
            // throws if the width or height is 0, which lands in the catch below and skips the
            // share.
            final Bitmap viewBitmap = Bitmap.createBitmap(listener.fragment.headerContainer.getWidth(),
                    listener.fragment.headerContainer.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(viewBitmap);
            listener.fragment.headerContainer.draw(canvas);

            final Uri imageUri = new imaging.BitmapUriProvider(listener.fragment.context)
                    .getUri(viewBitmap);
            ConnectFragment.shareReview(listener.fragment, imageUri, listener.review);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the load fails, nothing is shown or shared.
     */
    @Override
    public void onLoadFailed() {

    }
}
