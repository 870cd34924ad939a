/*
 * Stateless ViewPager2 transformer, shared through the single INSTANCE field.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Scales pages vertically by their distance from the centre. */
public final class FeedPageTransformer implements ViewPager2.PageTransformer {

    public static final FeedPageTransformer INSTANCE = new FeedPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        float absPosition = Math.abs(position);
        // At position 0 the scale is 1.0; at 0.5 it is 0.925; at 1 or -1 it is 0.85; at 2 it falls
        // to 0.7.
        float scale = 0.85f + ((1f - absPosition) * 0.15f);
        page.setScaleY(scale);
    }
}
