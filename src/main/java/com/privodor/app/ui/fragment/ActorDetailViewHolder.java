package com.privodor.app.ui.fragment;

import android.graphics.Bitmap;

import app.image.GlideTarget;

/**
 * The poster load of the actor page's share card: it holds the page, so the star sign picture
 * (ActorDetailBitmapCallback) can be put on the same card once the poster is in.
 */
public abstract class ActorDetailViewHolder implements GlideTarget<Bitmap> {
    public final ActorDetailFragment fragment;

    public ActorDetailViewHolder(ActorDetailFragment fragment) {
        this.fragment = fragment;
    }
}
