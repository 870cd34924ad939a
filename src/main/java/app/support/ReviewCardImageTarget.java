/*
 * Glide target for the first image of a review share card. When the bitmap arrives it fills
 * imageShare and picks a rating icon resource with RatingIconSelector. It then loads that resource
 * twice: into a ReviewCardShareTarget, which renders and shares the card, and directly into
 * imageBack. The share step reads this target's binding, layout, model and parent.
 */
package app.support;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import app.databinding.OnboardingBinding2;
import app.image.GlideTarget;

public final class ReviewCardImageTarget implements GlideTarget<Bitmap> {
    public final ReviewShareHelper parent;
    public final OnboardingBinding2 binding;
    public final FrameLayout layout;
    public final ReviewDataModel model;

    public ReviewCardImageTarget(ReviewShareHelper parent, OnboardingBinding2 binding, FrameLayout l, ReviewDataModel m) {
        this.parent = parent;
        this.binding = binding;
        this.layout = l;
        this.model = m;
    }

    @Override
    public void onResourceReady(Object loaded) { Bitmap resource = (Bitmap) loaded;

        try {
            binding.pageSection.imageShare.setImageBitmap(resource);

            // The rating is scaled before the cast: "7.8" becomes 78. A null or non-numeric rating
            // throws and stops the chain.
            int roundedRating = (int) (Float.parseFloat(parent.rating) * 10);
            RatingIconSelector ris = new RatingIconSelector(roundedRating);
            int resId = ris.iconResId();
            RequestBuilder<Bitmap> requestBuilder;
            // Each into() call starts its own request from the same builder, so the icon is loaded
            // once per target.
            requestBuilder = Glide.with(parent.context).asBitmap().load(resId).centerCrop()
                    .placeholder(R.drawable.ic_card_placeholders).error(R.drawable.ic_card_placeholders);
            requestBuilder.into(new ReviewCardShareTarget(this));
            requestBuilder.into(binding.pageSection.imageBack);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    @Override
    public void onLoadCleared() {

    }
}
