package com.privodor.app.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import app.image.GlideTarget;
import imaging.BitmapUriProvider;

/**
 * Receives the rating icon of a review's share card, the last image the card waits for: puts it
 * on the card, draws the card into a bitmap and shares that image with the review.
 */
public final class RatingIconTarget implements GlideTarget<Bitmap> {
    public final MoreProfileFragment fragment;
    public final ReviewDataModel review;

    public RatingIconTarget(MoreProfileFragment fragment, ReviewDataModel review) {
        this.fragment = fragment;
        this.review = review;
    }

    @Override
    public void onResourceReady(Object resource) {
        try {
            fragment.binding.includedContent.ratingImage.setImageBitmap((Bitmap) resource);
            View card = fragment.binding.includedContent.getRoot();
            // The card must already be laid out; a zero width or height throws here and nothing
            // is shared.
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            Uri uri = new BitmapUriProvider(fragment.context).getUri(bitmap);
            MoreProfileFragment.shareReview(fragment, uri, review);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
