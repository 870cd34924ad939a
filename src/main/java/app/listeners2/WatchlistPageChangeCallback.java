/*
 * Updates FreeFragment's title and source text to match the watchlist item of the selected page.
 */
package app.listeners2;

import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.fragment.newui.FreeFragment;

public final class WatchlistPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FreeFragment  fragment;

    public WatchlistPageChangeCallback(FreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // A null list, or a position at or past its size, leaves both texts unchanged.
        if (fragment.watchlistItems != null && fragment.watchlistItems.size() > position) {
            fragment.binding.txtTitle.setText(fragment.watchlistItems.get(position).getCreated_at() + " Days");
            // A null watchlist name becomes empty, so the text reads with empty quotes instead of
            // the word null.
            String name = fragment.watchlistItems.get(position).getWatchlist_name() == null
                    ? "" : fragment.watchlistItems.get(position).getWatchlist_name();
            fragment.binding.txtSource.setText("since you added to your \u201c" + name + "\u201d watchlist");
        }
    }
}
