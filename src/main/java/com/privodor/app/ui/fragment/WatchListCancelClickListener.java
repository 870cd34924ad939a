/*
 * Cancel handler for the create-watchlist overlay. It sends an FR3_Create_Watchlist event carrying
 * the fragment's watchlist title and cancel_click set to yes, and it swallows any tracking error.
 * It then slides the flTabs frame out and, after 200 ms, removes the frame's children and sets it
 * to GONE.
 */
package com.privodor.app.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.privodor.app.R;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class WatchListCancelClickListener implements View.OnClickListener {
    public final WatchListMoviesFragment fragment;

    public WatchListCancelClickListener(WatchListMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any tracking exception is dropped, so the frame is still hidden.
        try {
            Properties props = new Properties();
            props.addAttribute("watchlist_name", fragment.watchlistTitle);
            props.addAttribute("cancel_click", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.context);

            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Create_Watchlist", props);
        } catch (Exception except) {
        }
        fragment.binding.flTabs.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left));
        // The 200 ms wait lets the slide-out finish before the frame is emptied and collapsed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                fragment.binding.flTabs.removeAllViews();
                fragment.binding.flTabs.setVisibility(View.GONE);
            }
        }, 200);
    }
}
