/*
 * A Runnable that does one screen task per kind. Kind 2 ticks a browser screen's one-second
 * counter, kind 3 refreshes a filter-count badge and clears an ad container, and kind 4 starts a
 * fresh search once typing pauses. Other kinds do nothing.
 */
package androidx.activity;

import android.os.Handler;
import android.view.View;

import com.privodor.app.ui.fragment.BrowserFragment;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;

/**
 * Runs one of several unrelated screen tasks picked by c; d must be of the type that branch casts
 * to. (Library tasks merged into this class as kinds 1, 5 and the rest are not built here.)
 */
public final class m_2 implements Runnable {
    public final int c;
    public final Object d;

    public m_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        int kind = this.c;
        // The count added to the badge when the media-type filter is anything other than all.
        int i = 1;
        switch (kind) {
            case 2:
                BrowserFragment browserFragment = (BrowserFragment) this.d;
                // The same tick pattern as the other screens: add one, drop any pending timerTask
                // and post it again one second later. The ticking stops when the handler or
                // timerTask is null.
                browserFragment.tickCount++;
                StringBuilder sb = new StringBuilder();
                g.g(sb, browserFragment.tickCount, "", "Timer");
                Handler handler = browserFragment.handler;
                if (handler != null && browserFragment.timerTask != null) {
                    handler.removeCallbacks(browserFragment.timerTask);
                    browserFragment.handler.postDelayed(browserFragment.timerTask, 1000L);
                    return;
                }
                return;
            case 3:
                MoreFragment moreFragment = (MoreFragment) this.d;
                // Badge count of the active filters
                int baseCount = moreFragment.mediaTypeFilter.equals("all") ? 0 : i;
                // The total is one for a media type other than all, plus the selected platforms,
                // genres and languages, plus one if seenFilter is set. Example: a movie type, 2
                // platforms, 1 genre, no languages and no seen filter give 4.
                int size = moreFragment.platformAdapter.selectedUuids.size() + baseCount;
                int size2 = moreFragment.genreAdapter.selectedGenres.size() + size;
                int filterCount = moreFragment.languageAdapter.selectedCodes.size() + size2;
                if (moreFragment.seenFilter != null) {
                    filterCount++;
                }
                // A zero total hides the badge instead of showing 0.
                if (filterCount == 0) {
                    moreFragment.binding.titleText.setVisibility(View.GONE);
                } else {
                    moreFragment.binding.titleText.setText("" + filterCount);
                    moreFragment.binding.titleText.setVisibility(View.VISIBLE);
                }
                // The ad container is emptied and hidden on every run of this kind, whatever the
                // total is.
                moreFragment.binding.adContainer.removeAllViews();
                moreFragment.binding.adContainer.setVisibility(View.GONE);
                return;
            case 4:
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.d;
                // Debounce: a search starts only when no request is in flight and at least 500 ms
                // have passed since the last keystroke. Example: a run 300 ms after a key press
                // does nothing.
                if (!searchHistoryFragment.api_progress && System.currentTimeMillis() - searchHistoryFragment.lastKeyStrokeTime >= 500) {
                    // The flag is set before the call so that overlapping runs skip. Resetting to
                    // firstPage and clearing the old results makes this a new first-page search.
                    searchHistoryFragment.api_progress = true;
                    searchHistoryFragment.search_page = searchHistoryFragment.firstPage;
                    searchHistoryFragment.searchResults.clear();
                    searchHistoryFragment.performSearch(SearchHistoryFragment.tabbedActivityBinding.searchInput.getText().toString());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
