package app.indicator;

import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.dotindicator.DotsIndicator;

/**
 * Page listener a DotsIndicator registers on its pager: the dot of the page the pager settles on
 * becomes the selected one.
 */
public final class DotsPageCallback extends ViewPager2.OnPageChangeCallback {
    public final DotsIndicator indicator;

    public DotsPageCallback(DotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageSelected(int position) {
        syncPosition(position, -1, 0f);
    }

    /** Selects the dot at position; previous and offset are the scroll state it came from. */
    public void syncPosition(int position, int previous, float offset) {
        indicator.selectedPosition = position;
        indicator.refreshDots();
    }
}
