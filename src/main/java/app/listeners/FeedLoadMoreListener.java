/*
 * Pagination hook for the feed's platforms list. On a load-more event it increments platformsPage
 * and calls loadHaveYouWatched, but only when the list exists and the stored pagination reports a
 * next page.
 */
package app.listeners;

import com.privodor.app.ui.fragment.Feedv2Fragment;

import app.support.PaginationScrollListener.LoadMoreListener;

public final class FeedLoadMoreListener implements LoadMoreListener {
    public final Feedv2Fragment fragment;

    public FeedLoadMoreListener(Feedv2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        Feedv2Fragment frag = fragment;
        if (frag.platformsList == null) {
            return;
        }
        // A null pagination is treated the same as having no next page.
        if (frag.platformsPagination == null || !frag.platformsPagination.isIs_next_page()) {
            return;
        }
        frag.platformsPage++;
        frag.loadHaveYouWatched();
    }
}
