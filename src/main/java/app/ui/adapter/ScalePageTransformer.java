/*
 * Shrinks ViewPager2 pages vertically by their distance from center: position 0 gives 1.0, ±0.5
 * gives 0.925 and ±1 gives 0.85. Width is untouched.
 */
package app.ui.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {

    public static final ScalePageTransformer instance = new ScalePageTransformer();
    @Override
    public  final void transformPage(View view, float position) {
        float scaleStart = 0.85F;
        //  Calculate SCALE = start + scale_range * (1 - |position|)
        float SCALE = (1.0F - Math.abs(position)) * 0.15F + scaleStart;
        view.setScaleY(SCALE);
    }
}
