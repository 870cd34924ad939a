/*
 * Click handler on the movie detail screen that records an analytics search event for connecting
 * with friends and then opens the invite-friends screen for this fragment.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

public final class MovieDetailClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // Tracking has its own try block, so a missing media detail or an analytics error never
        // stops the invite screen from opening.
        try {
            Properties properties = new Properties();
            properties.addAttribute("title", this.fragment.mediaDetail.getTitle());
            properties.addAttribute("type", this.fragment.mediaType);
            // This button always reports connect_friend as "yes".
            properties.addAttribute("connect_friend", "yes");
            AnalyticsTracker.from(this.fragment.context).track("FR3_Searches",
                    properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MovieDetailFragment.openInviteFriends(this.fragment, view);
    }

    public MovieDetailClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }
}
