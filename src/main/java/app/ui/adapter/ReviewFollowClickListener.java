/*
 * Toggles whether the current user follows a review's author. It flips is_followed_by_me on the
 * adapter entry at the stored position, redraws that row, and calls `ReviewAdapter.followUser`
 * with the author id, a label and the position. The label is the state before the tap: "Following"
 * when unfollowing, "Follow" when following.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

public final class ReviewFollowClickListener implements View.OnClickListener {

    public final ReviewAdapter adapter;
    public final ReviewDataModel review;
    public final int position;

    public final void onClick(View v) {
        // The check reads the review captured when the listener was built, while the write goes to
        // `adapter.reviews` at `position`. These match only if the list has not shifted since
        // then.
        if (this.review.isIs_followed_by_me()) {
            this.adapter.reviews.get(this.position).setIs_followed_by_me(false);
            // The row redraws with the new state before `followUser` is called.
            this.adapter.notifyItemChanged(this.position);
            ReviewAdapter.followUser(this.adapter, this.review.getUser_id(), "Following", this.position);
            return;
        }
        this.adapter.reviews.get(this.position).setIs_followed_by_me(true);
        this.adapter.notifyItemChanged(this.position);
        ReviewAdapter.followUser(this.adapter, this.review.getUser_id(), "Follow", this.position);
    }

    public ReviewFollowClickListener(ReviewAdapter reviewAdapter, ReviewDataModel review, int pos) {
        this.adapter = reviewAdapter;
        this.review = review;
        this.position = pos;
    }
}
