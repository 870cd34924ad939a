/*
 * Toggles the reported state of a review. It sends the comment id and position to
 * presenter.fetchByName, flips is_reported on the adapter's copy of the review, tints the flag
 * steel when unreporting and white when reporting, and asks the adapter to rebind that row.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import tint.ImageTintHelper;

public final class ReportClickListener implements View.OnClickListener {
    public final ReviewAdapter adapter;
    public final ReviewDataModel review;
    public final int position;
    public final ReviewAdapter.ReviewViewHolder holder;

    @Override
    public final void onClick(View it) {
        ReviewAdapter adapter = this.adapter;
        ReviewDataModel review = this.review;
        int position = this.position;
        ReviewAdapter.ReviewViewHolder holder = this.holder;
        // Sent before the local flag flips and on every tap, whether reporting or unreporting.
        adapter.presenter.fetchByName((Activity) adapter.context, review.getComment_id(), position);
        // The branch reads from adapter.reviews at the stored position, not from the review field.
        if (adapter.reviews.get(position).isIs_reported()) {
            ImageView imageView3 = holder.imgFlag;
            ImageTintHelper.setTint(adapter.context, R.color.colorSteel, imageView3);
            adapter.reviews.get(position).setIs_reported(false);

        } else {
            ImageView imageView4 = holder.imgFlag;
            ImageTintHelper.setTint(adapter.context, R.color.white, imageView4);

            adapter.reviews.get(position).setIs_reported(true);

        }
        // Rebinding lets the adapter's own bind code redraw from the new flag; the tint set above
        // shows until then.
        adapter.notifyItemChanged(position);
    }

    public ReportClickListener(ReviewAdapter adapter, ReviewDataModel review, int position, ReviewAdapter.ReviewViewHolder holder) {
        this.adapter = adapter;
        this.review = review;
        this.position = position;
        this.holder = holder;
    }
}
