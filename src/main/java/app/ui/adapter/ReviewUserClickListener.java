/*
 * Records an FR3_View_Review analytics event with the reviewer's name, then asks the
 * ReviewAdapter4 to navigate to that reviewer's profile. The reviewer comes from adapter.reviews
 * at the position fixed at construction, and the current user id is passed along.
 */
package app.ui.adapter;

import android.view.View;

import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

public final class ReviewUserClickListener implements View.OnClickListener {
    public final ReviewAdapter4 item;
    public final int position;

    @Override
    public final void onClick(View v) {
        ReviewAdapter4 adapter = this.item;
        int pos = this.position;

        // Track profile click
        Properties properties = new Properties();
        properties.addAttribute("profile_name", adapter.reviews.get(pos).getUser_name());
        properties.addAttribute("profile_name_click", Boolean.valueOf(true));
        AnalyticsTracker.getInstance(adapter.context).trackEvent("FR3_View_Review", properties);

        // The analytics event is sent before navigation, so it is logged even if navigation fails.
        adapter.navigateToProfile(v, adapter.reviews.get(pos).getUser_id(), adapter.currentUserId);
    }

    public ReviewUserClickListener(ReviewAdapter4 adapter, int pos) {
        this.item = adapter;
        this.position = pos;
    }
}
