/*
 * Empty ViewPager2 page callback. onPageScrolled and onPageSelected are overridden with no bodies,
 * so registering it has no visible effect.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback that ignores all events.
 */
public final class NoOpPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int state) {
    }
}
