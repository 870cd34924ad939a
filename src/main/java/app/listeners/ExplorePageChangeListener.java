/*
 * Rewrites the explore header for each selected trending page from the watchlistContent entry at
 * the same index: the age in days and the watchlist it was added to.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.fragment.ExploreFragment;

// Updates the "days" and watchlist texts for the selected trending page.
public final class ExplorePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ExploreFragment fragment;

    public ExplorePageChangeListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        return;
    }

    @Override
    public final void onPageSelected(int position) {
        // Positions past the list, such as 5 with three entries, or a null list leave the texts
        // unchanged.
        if (this.fragment.watchlistContent != null && this.fragment.watchlistContent.size() > position) {
            this.fragment.binding.titleText.setText(this.fragment.watchlistContent.get(position).getCreated_at() + " days");
            // A null name shows as empty quotes rather than the word null.
            String watchlistName = this.fragment.watchlistContent.get(position).getWatchlist_name() == null ? "" : this.fragment.watchlistContent.get(position).getWatchlist_name();
            this.fragment.binding.ratingText.setText("since you added to your \u201c" + watchlistName + "\u201d watchlist");
        }
    }
}
