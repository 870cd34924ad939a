/*
 * Sends the report for the review's comment id through the adapter's presenter when one is set. It
 * then flips is_reported on the adapter's list entry and recolors the flag icon. notifyItemChanged
 * then makes RecyclerView rebind the row from the updated model.
 */
package app.ui.adapter;

import android.view.View;

import tint.ImageTintHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

/* Reports a review and toggles the flag icon and the reported state of the row. */
public final class ReviewReportClickListener implements View.OnClickListener {
    private final ReviewAdapter presenter;
    private final ReviewDataModel review;
    private final int position;
    private final ReviewAdapter.ReviewViewHolder holder;

    public ReviewReportClickListener(ReviewAdapter presenter, ReviewDataModel review, int position,
                                     ReviewAdapter.ReviewViewHolder holder) {
        this.presenter = presenter;
        this.review = review;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final ReviewAdapter adapter = this.presenter;

        final ReviewDataModel reviewDataModel = this.review;

        final int finalI = this.position;
        final ReviewAdapter.ReviewViewHolder holder = this.holder;
        // Without a presenter the request is skipped, but the local reported state and the icon
        // still toggle.
        if (adapter.presenter != null) {
            adapter.presenter.fetchByName(adapter.activity, reviewDataModel.getComment_id(), finalI);
        }

        // A reported row gets a white flag and becomes unreported; any other row gets a red flag
        // and becomes reported.
        if (adapter.reviews.get(finalI).isIs_reported()) {
            ImageTintHelper.setTint(adapter.context, R.color.white, holder.imgFlag);
            adapter.reviews.get(finalI).setIs_reported(false);
        } else {
            ImageTintHelper.setTint(adapter.context, R.color.redColor, holder.imgFlag);
            adapter.reviews.get(finalI).setIs_reported(true);
        }
        adapter.notifyItemChanged(finalI);
    }
}
