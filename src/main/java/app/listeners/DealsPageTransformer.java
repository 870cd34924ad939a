package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stateless page transformer for the deals pager: scales each page down to
 * 85% of its height relative to its distance from the centered position.
 */
public final class DealsPageTransformer implements ViewPager2.PageTransformer {
    public static final DealsPageTransformer INSTANCE = new DealsPageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        // Position 0 gives 1.0, ±0.5 gives 0.925 and ±1 gives 0.85.
        float scale = 0.85f + 0.15f * (1.0f - Math.abs(position));
        page.setScaleY(scale);
    }
}
