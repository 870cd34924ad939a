/*
 * Toggles a review's reported state from its flag icon. If the review at position is already
 * reported, an options sheet asks the user to confirm unflagging. Otherwise flag_active and the
 * icon are passed to h_2.f, the model is marked reported right away, and FlagReviewActivity is
 * started with the review's comment id.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.dialogs.WatchlistSheetPresenter;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.common.FlagReviewActivity;

public final class TitleReviewFlagClickListener implements View.OnClickListener {
    public final ReviewAdapter4 owner;
    public final int position;
    public final ImageView flagIcon;
    public final ReviewDataModel review;

    @Override
    public final void onClick(View v) {
        ReviewAdapter4 adapter = this.owner;
        int position = this.position;
        ImageView flagIcon = this.flagIcon;
        ReviewDataModel review = this.review;

        // The reported state is read from adapter.reviews at position, while the comment id below
        // comes from the review field; both refer to the row set when the listener was built.
        if (adapter.reviews.get(position).isIs_reported()) {
            new WatchlistSheetPresenter(adapter.context, adapter).showOptionsSheet(
                    position, "unflag review", "are you sure you want to unflag this review",
                    "unflag", "cancel");
        } else {
            android.support.v4.media.h_2.f(adapter.context, R.drawable.flag_active, flagIcon);
            // Marking the review before the flag screen opens means the next tap takes the unflag
            // branch, whatever happens on that screen.
            adapter.reviews.get(position).setIs_reported(true);
            // adapter.context must be an Activity for this cast to succeed.
            Intent intent = new Intent((Activity) adapter.context, FlagReviewActivity.class);
            intent.putExtra("review_id", review.getComment_id());
            adapter.context.startActivity(intent);
        }
    }

    public TitleReviewFlagClickListener(ReviewAdapter4 adapter, int pos, ImageView flagIcon, ReviewDataModel review) {
        this.owner = adapter;
        this.position = pos;
        this.flagIcon = flagIcon;
        this.review = review;
    }
}
