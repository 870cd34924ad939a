/*
 * ViewPager2 page transformer that squashes pages vertically as they move away from the centre;
 * the two shared instances and both switch branches apply the same formula.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public static final ScalePageTransformer EXPLORE_INSTANCE = new ScalePageTransformer(0);
    public static final ScalePageTransformer FREE_INSTANCE = new ScalePageTransformer(1);
    public final int i;

    @Override
    public final void transformPage(View v, float f) {
        switch (i) {
            case 0:
                // Scale is 1.0 at position 0 and 0.85 at ±1, so position 0.5 gives 0.925, and it
                // keeps shrinking past ±1 (position 2 gives 0.70).
                v.setScaleY(0.85f + 0.15f * (1f - Math.abs(f)));
                return;
            default:
                v.setScaleY(0.85f + 0.15f * (1f - Math.abs(f)));
                return;
        }
    }

    public ScalePageTransformer(int kind) {
        this.i = kind;
    }
}
