package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Second page transformer of the users list; behaves like
 * {@link UsersListPageTransformer}.
 */
public final class UsersListPageTransformerTwo implements ViewPager2.PageTransformer {
    public static final UsersListPageTransformerTwo INSTANCE = new UsersListPageTransformerTwo();

    @Override
    public final void transformPage(View page, float position) {
        // Position 0 gives 1.0, ±0.5 gives 0.925 and ±1 gives 0.85.
        float scale = 0.85f + 0.15f * (1.0f - Math.abs(position));
        page.setScaleY(scale);
    }
}
