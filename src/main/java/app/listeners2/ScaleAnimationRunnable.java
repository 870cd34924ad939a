/*
 * When run, animates VideoListFragment's title text back to full size, scale 1 on both axes, over
 * 300 ms.
 */
package app.listeners2;

import com.privodor.app.ui.fragment.newui.VideoListFragment;

public final class ScaleAnimationRunnable implements Runnable {
    public final VideoListFragment  fragment;

    public ScaleAnimationRunnable(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.viewBinding.titleText.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300);
    }
}
