/*
 * Opens the followers screen for a review's likers when clicked. It passes the review's comment id
 * under review and the string "0" under position.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import navigation.NavigationHelper;

public final class ReviewLikersClickListener
        implements View.OnClickListener {

    public ReviewLikersClickListener(ReviewAdapter3 adapter, ReviewDataModel review, int position) {
        this.adapter = adapter;
        this.review = review;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ReviewAdapter3 adapter = this.adapter;
        ReviewDataModel review = this.review;
        int position = this.position;

        // A review with no likes does nothing on click.
        if (review.getTotal_likes() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("position", String.valueOf(0));
            // The comment id is read from adapter.reviews at the captured position, not from the
            // captured review, whose like count only decides whether to navigate.
            bundle.putString("review", adapter.reviews.get(position).getComment_id());
            NavOptions options = (new NavOptions.Builder().setEnterAnim(com.privodor.app.R.anim.slide_out_right).setExitAnim(com.privodor.app.R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(com.privodor.app.R.anim.slide_out1).build());
            NavigationHelper.findNavController(view).navigate(com.privodor.app.R.id.nav_followers, bundle, options);
        }
    }


    public final ReviewAdapter3 adapter;

    public final ReviewDataModel review;

    public final int position;
}
