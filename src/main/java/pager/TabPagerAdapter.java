package pager;

import androidx.fragment.app.n_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public int variant;
    public TabPagerAdapter(n_2 fragmentActivity, int selectedVariant) {
        super(fragmentActivity);
        variant = selectedVariant;
    }

    @Override
    public final int getItemCount() {
        // Variant 0 gives three pages; every other value gives two.
        if (variant == 0) {
            return 3;
        } else {
            return 2;
        }
    }
}
