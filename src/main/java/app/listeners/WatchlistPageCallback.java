package app.listeners;

import com.privodor.app.ui.fragment.WatchlistMoreFragment;

import app.support.PaginationScrollListener;

/**
 * Pages a watchlist's titles. (A persistence block and a player-event callback merged into this
 * class are not built here.)
 */
public final class WatchlistPageCallback
        implements PaginationScrollListener.LoadMoreListener {

    public final Object first;      // WatchlistMoreFragment, PlaybackEventCollector or PersistenceWorker
    public final Object second;     // media id, ExoPlayerInstance or MetricsRequest

    public WatchlistPageCallback(
            Object first,
            Object second) {

        this.first = first;
        this.second = second;
    }

    /* ================= LoadMoreListener ================= */

    @Override
    public final void onLoadMore() {

        WatchlistMoreFragment fragment =
                (WatchlistMoreFragment) first;

        String mediaId =
                (String) second;

        // The page number is advanced only when the server reports another page. A null pagination
        // stops loading.
        if (fragment.unwatchedPagination != null
                && fragment.unwatchedPagination.isIs_next_page()) {

            fragment.unwatchedPage++;

            fragment.fetchUnwatched(mediaId);
        }
    }
}
