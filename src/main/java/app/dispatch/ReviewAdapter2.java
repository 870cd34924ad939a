/*
 * Implements several callback types in one class: paging for four list screens chosen by kind,
 * attaching a capture completer to one of four jobs also chosen by kind, and forwarding a player
 * snapshot's state to a listener. Each branch casts the target to its own type, so the kind and
 * target must match.
 */
package app.dispatch;

import android.util.Range;

import app.ads.AdCallbackRegistry;
import app.audio.AudioInput;
import app.camera.RepeatingRequestWaiter;
import app.checks.Checks;
import app.completer.CompleterFactory;
import app.dialogs.PlatformSelectSheet;
import app.events.EventSink;
import app.player.PlayerEngine;
import app.player.PlayerEvents;
import app.player.PlayerSnapshot;
import app.support.PaginationScrollListener;
import app.tasks.ArgumentTask;
import app.video.VideoEncoder;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.common.MediaSearchActivity;
import com.privodor.app.ui.fragment.RecommendationFragment;
import com.privodor.app.ui.fragment.WatchlistMembersFragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ReviewAdapter2 implements CompleterFactory.ImageCaptureCallback, SegmentedButton.a_2, PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback, EventSink {
    public final int kind;
    public final Object target;

    @Override
    public final void onLoadMore() {
        // Kinds 5, 8 and 6 page the media search, the recommendation search and the platform
        // sheet; every other kind pages the watchlist members. Each loads only while the
        // pagination reports a next page, and each bumps its page counter before the request.
        switch (kind) {
            case 5: {
                final MediaSearchActivity o = (MediaSearchActivity)this.target;
                if (o.searchResults != null && o.searchPagination != null && o.searchPagination.isIs_next_page()) {
                    ++o.pageState;
                    o.presenter.searchMedia(o.self, o.binding.searchInput.getText().toString(), true, o.pageState);
                }
                break;
            }
            case 8: {
                final RecommendationFragment o2 = (RecommendationFragment)this.target;
                if (o2.searchResults != null && o2.searchPagination != null && o2.searchPagination.isIs_next_page()) {
                    ++o2.page;
                    o2.searchContent(o2.binding.searchInput.getText().toString());
                    break;
                }
                break;
            }
            case 6: {
                final PlatformSelectSheet o3 = (PlatformSelectSheet)this.target;
                final PaginationDataModel pagination = o3.pagination;
                if (pagination != null && pagination.isIs_next_page()) {
                    o3.loadPage(++o3.page);
                    break;
                }
                break;
            }
            default: {
                final WatchlistMembersFragment o4 = (WatchlistMembersFragment)this.target;
                if (o4.members != null && o4.pagination.isIs_next_page()) {
                    o4.loadMembers(++o4.currentPage);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final Object attach(final CompleterFactory.CaptureCompleter captureCompleter) {
        // Label order in this switch does not matter: kind 0 still reaches its own case below
        // default, and only kinds other than 0, 1 and 2 reach default.
        switch (this.kind) {
            case 1: {
                final RepeatingRequestWaiter waiter = (RepeatingRequestWaiter)this.target;
                // The completer is only stored on the waiter, not completed here; the returned
                // label includes the waiter's toString.
                waiter.completer = captureCompleter;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            }
            case 2: {
                final AudioInput audioInput = (AudioInput)this.target;
                // Release work is queued on the audio input's executor together with the completer
                // rather than done on the calling thread.
                audioInput.executor.execute(new ArgumentTask(audioInput, captureCompleter, 3));
                return "AudioSource-release";
            }
            default: {
                final AtomicReference reference = (AtomicReference)this.target;
                final Range<Long> range = VideoEncoder.DEFAULT_RANGE;
                // Publishes the completer through the shared reference, so code holding the same
                // AtomicReference can pick it up.
                reference.set(captureCompleter);
                return "acquireInputBuffer";
            }
            case 0: {
                final CameraSession session = (CameraSession)this.target;
                // Under the session lock only one release completer may be held: attaching a
                // second one before the field is cleared fails the state check. The returned label
                // names the session.
                synchronized (session.lock) {
                    Checks.checkState(session.releaseCompleter == null, "Release completer expected to be null");
                    session.releaseCompleter = captureCompleter;
                    return "Release[session=" + session + "]";
                }
            }
        }
    }

    public ReviewAdapter2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(final Object o) {
        // Ignores kind: the target must be a PlayerSnapshot and the argument a
        // PlayerEvents.Listener, which receives the snapshot's state.
        final PlayerSnapshot snapshot = (PlayerSnapshot)this.target;
        final PlayerEvents.Listener listener = (PlayerEvents.Listener)o;
        final int defaultValue = PlayerEngine.DEFAULT_VALUE;
        listener.onStateChanged(snapshot.state);
    }
}
