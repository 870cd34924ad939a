/*
 * Receives bitmap load callbacks: a ready resource is cast to Bitmap and not used further, and
 * load failures are ignored.
 */
package com.privodor.app.ui.fragment;

import app.image.GlideTarget;
import android.graphics.Bitmap;

import app.image.GlideTarget;

public final class BitmapCallback implements GlideTarget<Bitmap> {
    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
    }
    @Override
    public final void onLoadFailed() {}
}
