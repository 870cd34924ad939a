/*
 * Toggles the flag state of one review shown by ReviewAdapter3. If the review at the stored
 * position is already reported, it opens an options sheet asking whether to unflag. Otherwise it
 * changes the flag icon, marks the review as reported in the adapter's list and starts
 * FlagReviewActivity with the review's comment id.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.common.FlagReviewActivity;

import app.dialogs.WatchlistSheetPresenter;

public final class ReviewFlagClickListener implements View.OnClickListener {

    public final ReviewAdapter3 adapter;
    public final int position;
    public final ImageView icon;
    public final ReviewDataModel review;

    public ReviewFlagClickListener(ReviewAdapter3 adapter, int position, ImageView icon, ReviewDataModel review) {
        this.adapter = adapter;
        this.position = position;
        this.icon = icon;
        this.review = review;
    }

    @Override
    public void onClick(View view) {
        int pos = position;
        ReviewAdapter3 reviewAdapter = adapter;
        ImageView flagIcon = icon;
        ReviewDataModel clickedReview = review;

        // The reported state is read from the adapter's current list at the bind-time position,
        // while the comment id below comes from the review captured at construction.
        Object reviewItem = reviewAdapter.reviews.get(pos);
        if (((ReviewDataModel)reviewItem).isIs_reported()) {
            // The sheet is given the position and the adapter, which it can use when the user
            // confirms.
            WatchlistSheetPresenter presenter = new WatchlistSheetPresenter(reviewAdapter.context, reviewAdapter);
            presenter.showOptionsSheet(pos, "unflag review",
                    "are you sure you want to unflag this review", "unflag", "cancel");
        } else {
            android.support.v4.media.h_2.f(reviewAdapter.context, 2131231530, flagIcon);
            // The entry is marked reported before the flag screen opens, so the next tap on this
            // row takes the unflag path.
            reviewAdapter.reviews.get(pos).setIs_reported(true);

            Intent intent = new Intent(reviewAdapter.context, FlagReviewActivity.class);
            intent.putExtra("review_id", clickedReview.getComment_id());
            reviewAdapter.context.startActivity(intent);
        }
    }
}
