/*
 * Handles review taps for two adapters; the constructor used fixes the kind. With a ReviewAdapter
 * it calls fetchReviews with the comment id and row position, passing 0 and false for a disliked
 * review, or -1 and true otherwise. With a ReviewListAdapter it passes the position, the adapter's
 * viewType and the review to the adapter's action listener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.Objects;

public final class ReviewClickListener3 implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final ReviewDataModel review;
    public final RecyclerView.Adapter target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReviewAdapter adapter = (ReviewAdapter) this.target;
                ReviewDataModel review = this.review;
                int position = this.position;
                Objects.requireNonNull(adapter);
                if (review.isIs_disliked()) {
                    // The disliked case reads the comment id from the stored review, while the
                    // other case reads it from the adapter's reviews list at the position. Both
                    // give the same id only while that list is unchanged since binding.
                    adapter.fetchReviews(0, review.getComment_id(), position, false);
                    return;
                } else {
                    adapter.fetchReviews(-1, adapter.reviews.get(position).getComment_id(), position, true);
                    return;
                }
            }
            default: {
                ReviewListAdapter adapter = (ReviewListAdapter) this.target;
                int position = this.position;
                ReviewDataModel review = this.review;
                adapter.actionListener.onReviewAction(position, adapter.viewType, review);
                return;
            }
        }
    }

    /**
     * The ReviewAdapter form sets kind 0, which selects the fetchReviews branch.
     */
    public ReviewClickListener3(ReviewAdapter reviewAdapter, ReviewDataModel reviewDataModel, int i) {
        this.kind = 0;
        this.target = reviewAdapter;
        this.review = reviewDataModel;
        this.position = i;
    }

    /**
     * The ReviewListAdapter form sets kind 1, which selects the default branch. Note that position
     * comes before the review in the arguments here.
     */
    public ReviewClickListener3(ReviewListAdapter reviewListAdapter, int i, final ReviewDataModel reviewDataModel) {
        this.kind = 1;
        this.target = reviewListAdapter;
        this.position = i;
        this.review = reviewDataModel;
    }
}
