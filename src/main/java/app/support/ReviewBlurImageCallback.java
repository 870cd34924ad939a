/*
 * Glide target that receives a bitmap, shows it in imageShare of the HomeBinding4 header section,
 * and then loads the rating icon. That icon request goes both to a ReviewCaptureCallback, which
 * snapshots layout and shares review through shareHelper, and to imageBack. The final fields exist
 * so the capture callback can reach the helper, binding, layout and review.
 */
package app.support;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import app.databinding.HomeBinding4;
import app.image.GlideTarget;

public final class ReviewBlurImageCallback implements GlideTarget<Bitmap> {
    public final ReviewShareHelper shareHelper;
    public final HomeBinding4 binding;
    public final FrameLayout layout;
    public final ReviewDataModel review;

    /**
     * A failed load does nothing, so no icon is loaded and no share starts.
     */
    @Override
    public final void onLoadFailed() {
    }

    public ReviewBlurImageCallback(ReviewShareHelper shareHelper, HomeBinding4 binding, FrameLayout layout,
                                   ReviewDataModel review) {
        this.shareHelper = shareHelper;
        this.binding = binding;
        this.layout = layout;
        this.review = review;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            binding.headerSection.imageShare.setImageBitmap(bitmap);
            // The multiply applies before the cast, so "7.5" becomes 75.
            int ratingValue = (int) (Float.parseFloat(shareHelper.rating) * 10);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(shareHelper.context).asBitmap()
                    .load(new RatingIconSelector(ratingValue).iconResId())
                    .centerCrop()).placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders);
            // The same request is sent to two targets: the capture callback, which also sets
            // imageBack before it snapshots, and imageBack itself.
            request.into(new ReviewCaptureCallback(this));
            request.into(binding.headerSection.imageBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
