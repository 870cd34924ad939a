/*
 * Click handler that plays a slide-out-to-left animation on the fragment's frame. After a 200 ms
 * delay it turns the filter flag off through the presenter's API service, then empties and hides
 * the frame.
 */
package com.privodor.app.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.privodor.app.R;

public final class FabSlideOutClickListener implements View.OnClickListener {
    public final ActorDirectorMoreFragment fragment;

    public FabSlideOutClickListener(ActorDirectorMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Animation slideOut = AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left);
        fragment.binding.flFrame.startAnimation(slideOut);
        // The delay lets the animation be seen before the frame's views are removed. The
        // no-argument Handler posts to the looper of the thread that handled the click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                fragment.presenter.apiService.setFilterVisible(false);
                fragment.binding.flFrame.removeAllViews();
                fragment.binding.flFrame.setVisibility(View.GONE);
            }
        }, 200);
    }

}
