/*
 * Toggles the like on a review. A liked review sends a reaction with 0 and false, and an unliked
 * one sends 1 and true; both use type like with the review's comment id and row position.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.Objects;

public final class ReviewListLikeClickListener implements View.OnClickListener {
    public final ReviewDataModel review;
    public final int position;
    public final ReviewListAdapter adapter;

    public ReviewListLikeClickListener(ReviewListAdapter adapter, ReviewDataModel review, int position) {
        this.adapter = adapter;
        this.review = review;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ReviewListAdapter reviewListAdapter = adapter;
        ReviewDataModel reviewDataModel = review;
        int position = this.position;
        Objects.requireNonNull(reviewListAdapter);
        // The like state is read from the model object at tap time, so any change to that object
        // between taps changes which branch runs.
        if (reviewDataModel.isIs_liked()) {
            reviewListAdapter.submitReaction(0, reviewDataModel.getComment_id(), "like", position, false);
        } else {
            reviewListAdapter.submitReaction(1, reviewDataModel.getComment_id(), "like", position, true);
        }
    }
}
