/*
 * Glide target for the movie-detail screen: it shows the received bitmap in imageShare under
 * castHelper of the MovieDetailBinding2, then loads the icon for the rating into a
 * ShareCardImageTarget and into imageBack. Its public final fields hold the helper, binding,
 * layout and review that the ShareCardImageTarget gets through this instance.
 */
package app.support;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import app.databinding.MovieDetailBinding2;
import app.image.GlideTarget;

public final class ReviewCardImageCallback implements GlideTarget<Bitmap> {
    public final ReviewShareHelper shareHelper;
    public final MovieDetailBinding2 binding;
    public final FrameLayout layout;
    public final ReviewDataModel review;

    /**
     * A failed load leaves the views as they are and starts no icon request.
     */
    @Override
    public final void onLoadFailed() {
    }

    public ReviewCardImageCallback(ReviewShareHelper shareHelper, MovieDetailBinding2 binding,
                                   FrameLayout layout, ReviewDataModel review) {
        this.shareHelper = shareHelper;
        this.binding = binding;
        this.layout = layout;
        this.review = review;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            binding.castHelper.imageShare.setImageBitmap(bitmap);
            // The multiply applies before the cast, so the fraction is kept. "7.5" gives
            // 7.5 * 10 = 75.
            int ratingValue = (int) (Float.parseFloat(shareHelper.rating) * 10);
            // The scaled rating goes through RatingIconSelector, so 75 becomes index 37, which is
            // rate_ic38; the same drawable is the placeholder and the error image.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(shareHelper.context).asBitmap()
                    .load(new RatingIconSelector(ratingValue).iconResId())
                    .centerCrop()).placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders);
            // The ShareCardImageTarget receives this callback, which gives it the fields above.
            request.into(new ShareCardImageTarget(this));
            request.into(binding.castHelper.imageBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
