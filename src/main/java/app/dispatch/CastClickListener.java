/*
 * Serves as one callback object for five unrelated interfaces. Each method casts the same target
 * field to the type it needs, so a listener built for one role throws ClassCastException if
 * another role's method is called. Only onLoadMore reads kind: 1 selects the deals list, and any
 * other value selects movie reviews.
 */
package app.dispatch;

import app.events.CallbackRegistry;
import app.futures.CompleterFactory;
import app.playback.Request;
import app.support.PaginationScrollListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.tasks.TaskCallback;
import app.tasks.TaskHandler;
import app.threads.ThreadPools;

import com.privodor.app.ui.fragment.DealsFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.net.HttpURLConnection;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class CastClickListener implements CompleterFactory.ImageCaptureCallback, PaginationScrollListener.LoadMoreListener, CallbackRegistry.AdLoadedCallback, TaskCallback, TaskHandler {
    public final int kind;
    public final Object target;

    public CastClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CompleterFactory.CaptureCompleter completer) {
        // A failure here is reported through the completer rather than thrown, and the returned
        // string is only a label for the completer.
        AbstractListStorage storage = (AbstractListStorage) target;
        Objects.requireNonNull(storage);
        try {
            // The check runs on the storage's own executor. If that executor rejects the task, the
            // completer fails with a RuntimeException instead of waiting forever.
            storage.executor.execute(new CompleterRunnable(storage, completer, 0));
        } catch (RejectedExecutionException e) {
            completer.setException(new RuntimeException("Unable to check if MeteringRepeating is attached. "
                    + "Camera executor shut down."));
        }
        return "isMeteringRepeatingAttached";
    }

    @Override
    public final void onLoadMore() {
            switch (this.kind) {
                // Every kind other than 1 lands here, so target must then be a
                // MovieDetailFragment.
                default: {
                    MovieDetailFragment fragment = (MovieDetailFragment) target;
                    // A page is loaded only when a list exists and the pagination reports a next
                    // page; the page counter is advanced before the load, so a load that fails
                    // still leaves it advanced.
                    if (fragment.reviewList != null && fragment.reviewPagination.isIs_next_page()) {
                        fragment.reviewPage++;
                        fragment.loadReviews();
                    }
                    return;
                }
                case 1: {
                    DealsFragment fragment = (DealsFragment) target;
                    if (fragment.dealsList != null && fragment.dealsPagination.isIs_next_page()) {
                        // The pre-increment passes the new page number: currentPage 2 loads page 3
                        // with the current filter.
                        int newPage = ++fragment.currentPage;
                        fragment.loadDeals(fragment.dealsFilter, newPage);
                    }
                    return;
                }
            }
    }

    @Override
    public final Task handle(Object o) {
        HttpURLConnection connection = (HttpURLConnection) target;
        pl.i_2 result = (pl.i_2) o;
        int[] values = com.google.firebase.remoteconfig.internal.d_2.p;
        // The header value is result.a(); the returned task is already complete with null, so
        // callers do not wait on anything.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", result.a());
        return Tasks.forResult(null);
    }

    @Override
    public final Object onComplete(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = ThreadPools.executor;
        // Releases one count of the latch so that a thread blocked in await can proceed; the
        // returned value is always null.
        latch.countDown();
        return null;
    }

    @Override
    public final void invoke(Object o) {
        Request request = (Request) target;
        ((sc.t1.c_2) o).C(request);
    }
}
