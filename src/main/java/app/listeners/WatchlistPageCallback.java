package app.listeners;

import com.privodor.app.ui.fragment.WatchlistMoreFragment;

import events.AdCallbackRegistry;
import events.EventFlags;
import guard.LockGuard;
import metrics.MetricsRequest;
import persistence.PersistenceWorker;
import playback.ItemRefreshListener;
import playback.PlaybackEventCollector;
import player.ExoPlayerInstance;
import app.support.PaginationScrollListener;

/**
 * One class serves three callback roles. Each role casts first and second differently, so the
 * constructor pair must match the role used, or a ClassCastException follows.
 */
public final class WatchlistPageCallback
        implements PaginationScrollListener.LoadMoreListener, LockGuard.GuardedBlock, AdCallbackRegistry.ResultCallback {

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
        if (fragment.mediaPagination != null
                && fragment.mediaPagination.isIs_next_page()) {

            fragment.nextpage++;

            fragment.fetchMedia(mediaId);
        }
    }

    /* ================= GuardedBlock ================= */

    @Override
    public final Object execute() {

        PersistenceWorker worker =
                (PersistenceWorker) first;

        MetricsRequest request =
                (MetricsRequest) second;

        // Runs under LockGuard and returns the pending events for this request.
        return worker.eventStore
                .loadPending(request);
    }

    /* ================= ResultCallback ================= */

    @Override
    public final void onResult(
            Object ui,
            EventFlags resource) {

        PlaybackEventCollector collector =
                (PlaybackEventCollector) first;

        ExoPlayerInstance player =
                (ExoPlayerInstance) second;

        // ui must be an ItemRefreshListener.
        ItemRefreshListener listener =
                (ItemRefreshListener) ui;

        listener.onEventBatch(
                player,
                new ItemRefreshListener.EventBatch(
                        resource,
                        collector.eventDetails
                )
        );
    }
}
