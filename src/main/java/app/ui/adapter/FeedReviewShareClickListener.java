/*
 * Fills the feed's share card for one review and logs a view event. The click takes the
 * Feedv2Fragment from the adapter's listener and builds a ReviewShareHelper from the current user
 * id and the review's rating. It then writes rating, label, share text, title, author name and
 * comment into the header section of the fragment's binding. The poster is loaded twice through
 * Glide, once into a ReviewBlurImageCallback that receives the helper, binding, container layout
 * and review, and once straight into the header poster view. The click ends by sending an
 * FR3_View_Review event describing the review.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.HomeBinding4;
import app.support.ReviewBlurImageCallback;
import app.support.ReviewShareHelper;

import analytics.AnalyticsTracker;

public final class FeedReviewShareClickListener implements View.OnClickListener {

    public final ReviewDataModel review;
    public final ReviewAdapter3 adapter;

    public FeedReviewShareClickListener(ReviewAdapter3 adapter, int position, ReviewDataModel review) {

        this.adapter = adapter;
        this.review = review;
    }

    @Override
    public void onClick(View v) {


        // The adapter's listener must be a Feedv2Fragment; any other listener type throws
        // ClassCastException here.
        Feedv2Fragment fragment = (Feedv2Fragment) this.adapter.listener;

        ReviewDataModel review = this.review;

        // The helper's rating, userId, shareText and context fields supply the header values and
        // the image context below.
        ReviewShareHelper shareHelper = new ReviewShareHelper(fragment.context, fragment.feedPresenter.dataManager.getCurrentUserId(), review.getUser_rating());

        HomeBinding4 bind = fragment.binding;
        FrameLayout transparentView = fragment.containerLayout;

        String rating = shareHelper.rating;

        // The rating row is shown only for a non-empty rating, which is parsed as a float and
        // truncated to an int, so "7.8" becomes 7.
        if (rating != null && !rating.isEmpty()) {

            android.support.v4.media.session.d_2.g(android.support.v4.media.h_2.e(""), (int) Float.parseFloat(shareHelper.rating),
                    bind.headerSection.ratingText);
            bind.headerSection.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            bind.headerSection.ratingLayout.setVisibility(View.GONE);
        }

        // A case-insensitive match between the review's author and the current user selects the
        // "my rating" label and own-review share text.
        if (review.getUser_id().equalsIgnoreCase(shareHelper.userId)) {

            bind.headerSection.shareText.setText(shareHelper.shareText);

            bind.headerSection.ratingLabel.setText("my rating");

            bind.headerSection.shareText.setText("Check out my review on Reelnest");

        } else {
            bind.headerSection.ratingLabel.setText("rating");

            bind.headerSection.shareText.setText(shareHelper.shareText);

        }


        // A null title or unique name skips the update for that view.
        if (review.getTitle() != null) {

            bind.headerSection.titleText.setText("Review: \n" + review.getTitle());
        }

        if (review.getUnique_name() != null) {

            bind.headerSection.uniqueNameText.setText(review.getUnique_name());
        }

        bind.headerSection.commentText.setText(review.getComment());


        String path = review.getPoster_path();

        String completePath = path;

        // Relative poster paths are resolved against the TMDB image base
        if (completePath == null || !completePath.startsWith("https")) {
            completePath = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", path);
        }

        RequestBuilder baseRequest = Glide.with(shareHelper.context).asBitmap();
        baseRequest = baseRequest.load(completePath);

        // Centre crop, with the same placeholder on loading and on error; this one configured
        // builder serves both targets below.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) baseRequest.centerCrop()).placeholder(R.drawable.ic_card_placeholders)).error(R.drawable.ic_card_placeholders);

        RequestBuilder requestBuilder3 = requestBuilder;

        // The callback receives the helper, binding, container and review along with the loaded
        // bitmap.
        ReviewBlurImageCallback callback = new ReviewBlurImageCallback(shareHelper, bind, transparentView, review);

        RequestBuilder requestBuilder4 = requestBuilder3;
        requestBuilder4.into(callback);

        RequestBuilder requestBuilder5 = requestBuilder4;
        requestBuilder5.into(bind.headerSection.posterImage);



        Properties properties = new Properties();
        properties.addAttribute("name", review.getMedia_title());
        properties.addAttribute("review_type", review.getComment_type());
        properties.addAttribute("posted_by", review.getUser_name());
        properties.addAttribute("username", review.getUser_name());
        properties.addAttribute("ref_page", "Activity");
        // share_outside is sent as boolean true, and ref_page is fixed to "Activity".
        properties.addAttribute("share_outside", true);

        Context context = fragment.context;

        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);

        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);

    }
}
