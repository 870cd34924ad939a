/*
 * ViewPager2 page-change callback whose onPageScrolled and onPageSelected have empty bodies, so
 * scroll and selection events do nothing.
 */
package app.listeners2;

import androidx.viewpager2.widget.ViewPager2;

public final class NoOpPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrolled(int pos, float offset, int status) {}
    @Override
    public final void onPageSelected(int pos) {}
}
