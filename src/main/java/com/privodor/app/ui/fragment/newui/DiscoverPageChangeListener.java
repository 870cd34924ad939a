/*
 * Drives the discover reels pager. Scrolling posts a delayed analytics task for the page being
 * scrolled, and selecting a page updates the fragment's offset and asks it for more reels near the
 * end of the list. All the state lives on the shared DiscoverFragment (adapter, reels, pagination,
 * page, pageLimit), which this listener reads and changes directly.
 */
package com.privodor.app.ui.fragment.newui;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

public final class DiscoverPageChangeListener implements ViewPager.OnPageChangeListener {

    public final DiscoverFragment discoverFragment;

    public DiscoverPageChangeListener(DiscoverFragment discoverFragment) {
        this.discoverFragment = discoverFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (discoverFragment.adapter != null && discoverFragment.adapter.getCount() > 0) {
            final VideoListFragment fragment = (VideoListFragment) discoverFragment.adapter.getFragment(position);
            // Each onPageScrolled callback posts its own task, which runs 200 ms later on the main
            // thread for the fragment at that position.
            new Handler(Looper.getMainLooper()).postDelayed(new PostViewTrackingTask(fragment), 200);
        }
    }

    @Override
    public void onPageSelected(int position) {
        discoverFragment.offset = position;

        // close to the end: load the next page, or restart once from the first page
        if (discoverFragment.reels.size() > 2) {
            // This fires only when offset equals size minus 3. For example, with 10 reels,
            // selecting page 7 gives 10 - 2 == 7 + 1, so loading starts.
            if (discoverFragment.reels.size() - 2 == discoverFragment.offset + 1) {
                if (discoverFragment.pagination != null && discoverFragment.pagination.isIs_next_page()) {
                    discoverFragment.page++;
                    discoverFragment.loadReels();
                } else {
                    // pageLimit moves from 0 to 1 here, so the restart from page 1 happens at most
                    // once, in both this branch and the short-list branch below.
                    if (discoverFragment.pageLimit == 0) {
                        discoverFragment.pageLimit = 1;
                        discoverFragment.page = 1;
                        discoverFragment.loadReels();
                    }
                }
            }
        } else {
            if (discoverFragment.pageLimit == 0) {
                discoverFragment.pageLimit = 1;
                discoverFragment.page = 1;
                discoverFragment.loadReels();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        discoverFragment.binding.verticalPager.getAdapter().getCount();
    }
}
