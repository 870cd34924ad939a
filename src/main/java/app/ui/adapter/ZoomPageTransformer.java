/*
 * Shrinks ViewPager2 pages vertically as they move away from the center: the centered page keeps
 * full height and a page one slot away is scaled to 0.85. INSTANCE offers a shared instance, since
 * the transformer keeps no state.
 */
package app.ui.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomPageTransformer implements ViewPager2.PageTransformer {

    public final static ZoomPageTransformer INSTANCE = new ZoomPageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        // Example: position 0.5 gives 0.85 + 0.5 × 0.15 = 0.925; at position 2 the formula gives
        // 0.7, because the value is not clamped.
        float scale = 0.85f + (1 - Math.abs(position)) * 0.15f;
        // Only height is scaled, so page width stays unchanged.
        page.setScaleY(scale);
    }
}
