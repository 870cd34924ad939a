/*
 * Turns a tap on a review's like control into a single submitReviewAction call on ReviewAdapter3.
 * The review and row position are fixed when the listener is built, but the liked state is read
 * only when the tap happens.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.Objects;

/**
 * Toggles a review like based on is_liked at click time.
 */
public final class FeedReviewLikeClickListener implements View.OnClickListener {
    public final ReviewAdapter3 adapter;
    public final ReviewDataModel review;
    /**
     * Fixed at construction and not read again from the view at click time.
     */
    public final int position;

    @Override
    public final void onClick(final View view) {
        final ReviewAdapter3 adapter = this.adapter;
        final ReviewDataModel review = this.review;
        final int position = this.position;
        // A null adapter fails here, before the review is read.
        Objects.requireNonNull(adapter);
        if (review.isIs_liked()) {
            // Already liked sends 0 and false, otherwise 1 and true, both with action "like".
            adapter.submitReviewAction(0, review.getComment_id(), "like", position, false);
        } else {
            adapter.submitReviewAction(1, review.getComment_id(), "like", position, true);
        }
    }

    public FeedReviewLikeClickListener(ReviewAdapter3 reviewAdapter3, ReviewDataModel reviewDataModel, int position) {
        this.adapter = reviewAdapter3;
        this.review = reviewDataModel;
        this.position = position;
    }
}
