/*
 * Cancel handler for the search overlay. It sends an FR3_Find event with cancel_click set to yes
 * through MoEngage and ignores any tracking failure. It then slides the flLoading frame out, and
 * 200 ms later SearchCancelRunnable empties and hides the frame.
 */
package com.privodor.app.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.privodor.app.R;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class SearchCancelClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchCancelClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            Properties props = new Properties();
            props.addAttribute("cancel_click", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.context);

            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Find", props);
        } catch (Exception except) {
        }

        SearchFragment.binding.flLoading.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left));
        // The delay gives the slide-out time to play before the frame is emptied and collapsed.
        new Handler().postDelayed(new SearchCancelRunnable(), 200);
    }
}
