/*
 * Logs an FR3_View_Review analytics event for the reviewer at position, then passes the clicked
 * view, that reviewer's user id and the current user's id to the adapter's openProfile. The
 * position is captured at construction, and adapter.reviews is read at that index when the click
 * happens.
 */
package app.ui.adapter;

import android.view.View;

import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

public final class ReviewProfileClickListener implements View.OnClickListener {
    public final ReviewListAdapter item;
    public final int position;

    @Override
    public final void onClick(View v) {
        ReviewListAdapter adapter = this.item;
        int position = this.position;

        Properties properties = new Properties();
        properties.addAttribute("profile_name", adapter.reviews.get(position).getUser_name());
        // The boolean attribute marks this event as coming from a tap on the profile name.
        properties.addAttribute("profile_name_click", Boolean.valueOf(true));
        AnalyticsTracker.getInstance(adapter.context).trackEvent("FR3_View_Review", properties);

        adapter.openProfile(v, adapter.reviews.get(position).getUser_id(), adapter.currentUserId);
    }

    public ReviewProfileClickListener(ReviewListAdapter adapter, int pos) {
        this.item = adapter;
        this.position = pos;
    }
}
