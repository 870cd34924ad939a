/*
 * Runs the action its kind selects. Kinds 2 and 3 are per-run stay counters for two fragments:
 * each adds one to the fragment's stayTime, passes it with the "Timer" string to a helper, then
 * reposts the fragment's own runnable on its handler after 1000 ms. Kind 4 passes the target to
 * AuthorizationHandler.b.
 */
package app.dispatch;

import android.os.Handler;

import com.privodor.app.ui.fragment.CreateWatchlistFragment;
import com.privodor.app.ui.fragment.SearchFragment;
import com.moengage.core.internal.authorization.AuthorizationHandler;

/**
 * Runs one of several unrelated actions chosen by kind; target must be the type that kind casts
 * to, or run throws ClassCastException. (Three library tasks merged into this class as
 * further kinds are not built here.)
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2:
                CreateWatchlistFragment createWatchlistFragment = (CreateWatchlistFragment) this.target;
                createWatchlistFragment.stayTime++;
                androidx.activity.g.g(new StringBuilder(), createWatchlistFragment.stayTime, "", "Timer");
                Handler handler = createWatchlistFragment.handler;
                // If either the handler or refreshRunnable is null, nothing is reposted.
                if (handler != null) {
                    Runnable runnable = createWatchlistFragment.refreshRunnable;
                    if (runnable != null) {
                        // removeCallbacks drops every pending post of the runnable first, so after
                        // this run exactly one post stays queued.
                        handler.removeCallbacks(runnable);
                        createWatchlistFragment.handler.postDelayed(createWatchlistFragment.refreshRunnable, 1000L);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SearchFragment searchFragment = (SearchFragment) this.target;
                searchFragment.stayTime++;
                androidx.activity.g.g(new StringBuilder(), searchFragment.stayTime, "", "Timer");
                Handler handler2 = searchFragment.handler;
                // The same rescheduling rule as kind 2, using stayTimeTask.
                if (handler2 != null) {
                    Runnable runnable2 = searchFragment.stayTimeTask;
                    if (runnable2 != null) {
                        handler2.removeCallbacks(runnable2);
                        searchFragment.handler.postDelayed(searchFragment.stayTimeTask, 1000L);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                AuthorizationHandler.b((AuthorizationHandler) this.target);
                return;
            // Kinds 0 and 1 and any other unmatched value return without casting target, so they
            // never throw.
            default:
                return;
        }
    }
}
