/*
 * Toggles the report state of one review. It calls the presenter's markRead with the comment id
 * and row, flips is_reported on the list entry, and swaps the report icon. It then logs an
 * analytics event with the new state and refreshes the row in any adapter given.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.List;

import analytics.AnalyticsTracker;
import app.callbacks3.PostPresenter;
import app.ui.adapter.ReviewAdapter2;
import app.ui.adapter.ReviewAdapter4;

public final class ReviewReportClickListener implements View.OnClickListener {
    public final Context context;
    public final ImageView reportIcon;
    public final PostPresenter presenter;
    public final ReviewAdapter2 reviewAdapter;
    public final ReviewAdapter4 detailAdapter;
    public final int position;
    public final List reviews;

    /**
     * This separately passed review supplies the comment id and username; type, title and report
     * state come from the list entry at position.
     */
    public final ReviewDataModel review;

    @Override
    public final void onClick(View view) {
        final PostPresenter presenter = this.presenter;
        final Context context = this.context;
        ReviewDataModel reviewData = this.review;
        int position = this.position;
        List<ReviewDataModel> reviews = this.reviews;
        ImageView reportIcon = this.reportIcon;
        RecyclerView.Adapter reviewAdapter = this.reviewAdapter;
        RecyclerView.Adapter detailAdapter = this.detailAdapter;
        // Runs before the local toggle, with the row position and a fixed 0 as its last arguments.
        presenter.markRead((Activity) context, reviewData.getComment_id(), position, 0);
        Properties properties = new Properties();
        properties.addAttribute("review_type", reviews.get(position).getComment_type());
        properties.addAttribute("username", reviewData.getUser_name());
        // The branch follows the state before the click: reported becomes unreported with "report"
        // no, and unreported becomes reported with yes.
        if (reviews.get(position).isIs_reported()) {
            // Each branch sets, by raw resource id, the drawable for the new state.
            reportIcon.setImageDrawable(context.getResources().getDrawable(2131231529));
            reviews.get(position).setIs_reported(false);
            properties.addAttribute("report", "no");
            properties.addAttribute("name", reviews.get(position).getTitle());
        } else {
            reportIcon.setImageDrawable(context.getResources().getDrawable(2131231530));
            reviews.get(position).setIs_reported(true);
            properties.addAttribute("report", "yes");
            properties.addAttribute("name", reviews.get(position).getTitle());
        }
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
        // Either adapter may be null; only this row is refreshed.
        if (reviewAdapter != null) {
            reviewAdapter.notifyItemChanged(position);
        }
        if (detailAdapter != null) {
            detailAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Argument order differs from field order; reportIcon and both adapters come last.
     */
    public ReviewReportClickListener(PostPresenter presenter, Context context, ReviewDataModel review, int position, List reviews,
            ImageView reportIcon, ReviewAdapter2 reviewAdapter, ReviewAdapter4 detailAdapter) {
        this.presenter = presenter;
        this.context = context;
        this.review = review;
        this.position = position;
        this.reviews = reviews;
        this.reportIcon = reportIcon;
        this.reviewAdapter = reviewAdapter;
        this.detailAdapter = detailAdapter;
    }
}
