/*
 * Supplies a two-page pager for search: position 0 is the recent-search page and position 1 is the
 * advanced-search page. getItem creates a new fragment each time it is called, and getPageTitle
 * gives the matching tab labels.
 */
package app.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;
import com.privodor.app.ui.fragment.RecentSearchFragment;

public final class SearchPagerAdapter extends FragmentPagerAdapter {

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the advanced page, so it relies on getCount limiting
        // positions to 0 and 1.
        return position == 0 ? new RecentSearchFragment() : new AdvanceSearchFragment();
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
                // Positions outside the two pages have no title.
                return null;
        }
    }
}
