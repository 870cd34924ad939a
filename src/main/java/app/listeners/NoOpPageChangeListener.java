/*
 * Page change callback whose scroll and selection hooks return at once, so attaching it to a
 * ViewPager2 makes paging change nothing.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback that ignores all events.
 */
public final class NoOpPageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        return;
    }

    @Override
    public final void onPageSelected(int state) {
        return;
    }
}
