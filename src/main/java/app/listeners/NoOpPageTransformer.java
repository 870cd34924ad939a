/*
 * A single shared INSTANCE is enough because the transformer holds no state; pages keep
 * ViewPager2's default placement.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.fragment.Feedv2Fragment;

// NoOpPageTransformer: a ViewPager2 page transformer that applies no transform.
public final class NoOpPageTransformer implements ViewPager2.PageTransformer {

    public static final NoOpPageTransformer INSTANCE = new NoOpPageTransformer();

    @Override
    public final void transformPage(View view, float f) {
        int dp8 = Feedv2Fragment.DEFAULT_INDEX;
    }
}
