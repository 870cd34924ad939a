package app.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;

public final class SearchPagerAdapter extends d0_2 {

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Two sections: Recent and Advanced Search
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Return section titles
        switch (position) {
            case 0:
                return "Recent";
            case 1:
                return "Advanced Search";
            default:
                return null;
        }
    }
}
