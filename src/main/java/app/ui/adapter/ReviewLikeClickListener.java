/*
 * Decides the like action from the review captured when the listener was created, and delegates it
 * to the adapter's fetchReviews along with the row position.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

/* Toggles the like state of a review: unlikes a liked review, likes any other. */
public final class ReviewLikeClickListener implements View.OnClickListener {
    private final ReviewAdapter presenter;
    private final ReviewDataModel review;
    private final int position;

    public ReviewLikeClickListener(ReviewAdapter presenter, ReviewDataModel review, int position) {
        this.presenter = presenter;
        this.review = review;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final ReviewAdapter presenter = this.presenter;
        final ReviewDataModel finalReview1 = this.review;
        final int finalI = this.position;
        if (finalReview1.isIs_liked()) {
            // A liked review is sent as 0 with false, any other as 1 with true; the like branch
            // reads the comment id from the adapter's list at the position instead of from the
            // captured review.
            presenter.fetchReviews(0, finalReview1.getComment_id(), finalI, false);
        } else {
            presenter.fetchReviews(1, presenter.reviews.get(finalI).getComment_id(), finalI, true);

        }
    }
}
