/*
 * Calls a load-more listener when a ViewPager2 nears its last pages. onPageScrolled records the
 * current position, and each scroll-state change compares it against the adapter's item count.
 * When the caller has set loading, the listener fires once and loading is cleared.
 */
package app.support;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPaginator {
    public boolean loading = false;
    public int itemCount = 0;
    public PagerLoadMoreListener listener = null;
    public int currentPosition = 0;

    public interface PagerLoadMoreListener {
        public void onLoadMore();
    }

    public ViewPagerPaginator(ViewPager2 viewPager2) {
        if (viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    currentPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int position) {


                    // The pager must have an adapter by the first scroll-state change, or
                    // getAdapter() returns null and this line throws.
                    itemCount = viewPager2.getAdapter().getItemCount();

                    if (loading) {
                        // Fires on an exact match only. With 10 pages it fires at position 7,
                        // three from the end, and not when a state change happens at any other
                        // position.
                        if (currentPosition == (itemCount - 3)) {
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                            loading = false;

                        }
                    }
                }

            });
        }

    }
}
