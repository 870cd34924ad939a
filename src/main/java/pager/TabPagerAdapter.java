package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public int variant;
    public TabPagerAdapter(FragmentActivity fragmentActivity, int selectedVariant) {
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

    /**
     * Variant 0 is the home screen's tabs: trending, free to watch and upcoming (the two lists
     * are MoreFragment sections, shown without its footer inside the pager). Variant 1 is the
     * watchlist and sharelist tabs.
     */
    @Override
    public final Fragment createFragment(int position) {
        if (variant != 0) {
            return position == 0 ? new WatchlistFragment() : new ShareListFragment();
        }
        if (position == 1) {
            return new FreeFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("section_type", position == 0 ? "trending" : "comingsoon");
        bundle.putBoolean("viewPager", true);
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
