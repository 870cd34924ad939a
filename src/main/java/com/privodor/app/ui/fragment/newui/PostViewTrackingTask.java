/*
 * Runnable that sends one "FR3_Snipz" analytics event for the reel's post, with move_to_next set
 * to "yes". The discover pager listener posts it after a scroll.
 */
package com.privodor.app.ui.fragment.newui;

import com.moengage.core.Properties;

public final class PostViewTrackingTask implements Runnable {

    public final VideoListFragment fragment;

    public PostViewTrackingTask(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The duration attribute is added only when the fragment has a player. Otherwise the event
        // carries just the post id and move_to_next.
        if (fragment.player != null) {
            try {
                Properties properties = new Properties();
                properties.addAttribute("post_id", fragment.reelModel.getPost_id());
                properties.addAttribute("move_to_next", "yes");
                // The 1000L makes this a long division, so a position of 12500 becomes 12.
                properties.addAttribute("duration", fragment.player.getCurrentPosition() / 1000L);
                analytics.AnalyticsTracker.getInstance(fragment.context).trackEvent("FR3_Snipz", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Properties properties = new Properties();
                properties.addAttribute("post_id", fragment.reelModel.getPost_id());
                properties.addAttribute("move_to_next", "yes");
                analytics.AnalyticsTracker.getInstance(fragment.context).trackEvent("FR3_Snipz", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
