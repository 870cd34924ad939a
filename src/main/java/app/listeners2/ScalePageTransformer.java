/*
 * Scales each ViewPager2 page's height by its distance from the center: position 0 gives 1, ±0.5
 * gives 0.925 and ±1 gives 0.85.
 */
package app.listeners2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public static final ScalePageTransformer INSTANCE = new ScalePageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        float v = Math.abs(position);
        page.setScaleY(0.85f + (1f - v) * 0.15f);
    }
}
