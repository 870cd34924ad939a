package app.dispatch;

import android.os.Bundle;

import app.bundles.BundleListener;
import app.core.PreviewSurface;
import app.forwarding.BundleRelay;
import app.recording.VideoRecorder;
import app.results.PendingResult;
import app.results.PendingResults;
import app.results.TaskHandler;
import app.settings.SettingsActivator;
import app.storage.SettingsCombineTask;
import app.store.StoredSettings;
import app.support.PaginationScrollListener;

import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.RecentSearchFragment;
import com.privodor.app.ui.fragment.WatchlistMediaSuggestionFragment;

/**
 * Kind matters only in onLoadMore. Each other method casts the target to its own fixed type.
 */
public final class LoadMoreCallback implements SessionMonitor.Listener, PreviewSurface.StateListener, PaginationScrollListener.LoadMoreListener, BundleListener, TaskHandler
{
    public final int kind;
    public final Object target;
    
    public LoadMoreCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onStateChanged(final PreviewSurface.State state) {
        ((VideoRecorder)this.target).surfaceState = state;
    }
    
    @Override
    public final void onBundle(final Bundle bundle) {
        ((BundleRelay)this.target).listener.onBundle(bundle);
    }
    
    @Override
    public final PendingResult then(final Object o) {
        final SettingsActivator activator = (SettingsActivator)this.target;
        // Both loads are started before whenAll, so neither waits on the other. The combine task
        // runs on the activator's executor once both have finished.
        final PendingResult<StoredSettings> fetched = activator.fetchedStore.load();
        final PendingResult<StoredSettings> active = activator.activeStore.load();
        return PendingResults.whenAll(fetched, active).continueWith(activator.executor, new SettingsCombineTask(activator, fetched, active));
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 3: {
                final RecentSearchFragment o = (RecentSearchFragment)this.target;
                if (o.items != null && o.pagination != null && o.pagination.isIs_next_page()) {
                    // Only moves to the next page when items exist and the server reports another
                    // page.
                    o.loadSearchPage(++o.page);
                    break;
                }
                break;
            }
            case 2: {
                final MoreProfileFragment o2 = (MoreProfileFragment)this.target;
                // Unlike the other branches this one has no pagination check, so every load-more
                // request asks for the next polls page.
                ++o2.pollsPage;
                o2.loadParticipatedPolls();
                break;
            }
            default: {
                final WatchlistMediaSuggestionFragment o3 = (WatchlistMediaSuggestionFragment)this.target;
                // Any kind other than 3 and 2 lands here, so the target must be a
                // WatchlistMediaSuggestionFragment.
                if (o3.suggestions != null && o3.pagination.isIs_next_page()) {
                    o3.loadSuggestions(++o3.currentPage);
                    break;
                }
                break;
            }
        }
    }

    public final void releaseIfIdle() {
        final CameraSession session = (CameraSession)this.target;
        // The state check and the reapply happen under the same lock. Only state 5 reapplies the
        // current session config.
        synchronized (session.lock) {
            if (session.state == 5) {
                session.applySessionConfig(session.sessionConfig);
            }
        }
    }
}
