/*
 * Handles a tap on a reviewer's name: it logs an FR3_View_Review analytics event with that
 * reviewer's name and a click flag, then asks the adapter to open the reviewer's profile, passing
 * the current user id.
 */
package app.ui.adapter;

import android.view.View;

import analytics.AnalyticsTracker;

import com.moengage.core.Properties;

public final class ReviewerNameClickListener implements View.OnClickListener {
    public final ReviewListAdapter adapter;
    public final int position;

    public ReviewerNameClickListener(ReviewListAdapter reviewListAdapter, int position) {
        this.adapter = reviewListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ReviewListAdapter reviewListAdapter = this.adapter;
        // position is fixed when the listener is made, so reviews must still hold that item when
        // the tap happens, or get fails or reads a different review.
        int position = this.position;
        Properties properties = new Properties();
        properties.addAttribute("profile_name", reviewListAdapter.reviews.get(position).getUser_name());
        properties.addAttribute("profile_name_click", Boolean.TRUE);
        AnalyticsTracker.getInstance(reviewListAdapter.context).trackEvent("FR3_View_Review", properties);
        reviewListAdapter.openProfile(view, reviewListAdapter.reviews.get(position).getUser_id(), reviewListAdapter.currentUserId);
    }
}
