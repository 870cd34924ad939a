/*
 * Receives the poster bitmap for CongratulationsFragment's card and shows it. It then loads a
 * rating icon chosen from the fragment's rating value. That icon request feeds two targets: a
 * PosterShareCallback, which builds the share image and text, and the card's logo view.
 */
package app.listeners2;

import android.graphics.Bitmap;

import app.support.RatingIconSelector;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.newui.CongratulationsFragment;

public final class PosterLoadCallback implements app.image.GlideTarget<Bitmap> {
    public final CongratulationsFragment  fragment;

    public PosterLoadCallback(CongratulationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap b = (Bitmap) resource;
        try {
            fragment.binding.cardSection.backIcon.setImageBitmap(b);
            // The rating is scaled by ten and truncated, so 7.46 becomes 74. RatingIconSelector
            // turns that level into the drawable resource loaded below.
            int ratingLevel = (int) (fragment.ratingValue * 10);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(fragment.context).asBitmap()
                    .load(new RatingIconSelector(ratingLevel).iconResId())
                    .centerCrop()).placeholder(R.drawable.ic_card_placeholders))
                    .error(R.drawable.ic_card_placeholders);
            request.into(new PosterShareCallback(this));
            request.into(fragment.binding.cardSection.logoImage);
        } catch (Exception e) {
            // Any failure is printed, and the remaining steps are skipped.
            e.printStackTrace();
        }
    }

}
