/*
 * Image-load target that casts the delivered resource to a Bitmap and sets it on the icon image
 * inside the empty-state include of the outer holder's fragment binding. Clearing the load does
 * nothing.
 */
package com.privodor.app.ui.fragment;

import app.image.GlideTarget;
import android.graphics.Bitmap;

import app.image.GlideTarget;

/**
 * Shows the loaded bitmap in the header poster image.
 */
public final class ActorDetailBitmapCallback implements GlideTarget<Bitmap> {

    public final ActorDetailViewHolder outer;

    public ActorDetailBitmapCallback(ActorDetailViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public final void onResourceReady(Object loaded) { Bitmap resource = (Bitmap) loaded;
     outer.fragment.binding.emptyInclude.iconImage.setImageBitmap(resource);
    }

    @Override
    public final void onLoadCleared() { }
}
