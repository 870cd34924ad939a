/*
 * Click handler that hides the advanced-search filter panel. It starts a slide-out animation on
 * the content frame, and after a delay it marks the filter as hidden in the presenter's API
 * service, removes the frame's children and collapses the frame.
 */
package com.privodor.app.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.privodor.app.R;

public final class AdvanceSearchHideClickListener implements View.OnClickListener {
    public final AdvanceSearchFragment fragment;

    public AdvanceSearchHideClickListener(AdvanceSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The frame is reached through AdvanceSearchFragment's class-level binding, not through
        // the stored fragment instance.
        AdvanceSearchFragment.binding.contentFrame.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left));
        // The 200 ms delay lets the slide-out play before the filter panel is emptied and set to GONE.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                fragment.presenter.apiService.setFilterVisible(false);
                AdvanceSearchFragment.binding.contentFrame.removeAllViews();
                AdvanceSearchFragment.binding.contentFrame.setVisibility(View.GONE);
            }
        }, 200);
    }
}
