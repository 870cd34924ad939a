package app.listeners3;

import android.os.Handler;

import com.privodor.app.ui.activity.common.StatusActivity;

/**
 * Shared runnable. kind picks the branch and target must match its type. (Loader and toggle kinds
 * merged into this class are not built here.)
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                StatusActivity activity = (StatusActivity) target;
                // Adds one per run. With the 1000 ms repost below, this counts roughly seconds
                // while the timer keeps rescheduling.
                activity.viewTimeSeconds++;
                androidx.activity.g.g(new StringBuilder(), activity.viewTimeSeconds, "", "Timer");
                Handler handler = activity.timerHandler;
                if (handler != null) {
                    Runnable runnable = activity.timerRunnable;
                    if (runnable != null) {
                        // Removing first leaves at most one pending tick, so the counter cannot
                        // advance twice per interval if the runnable was also posted elsewhere.
                        handler.removeCallbacks(runnable);
                        activity.timerHandler.postDelayed(activity.timerRunnable, 1000L);
                        return;
                    }
                    return;
                }
                // With no handler or runnable the tick is not reposted, so the timer stops after
                // this increment.
                return;
        }
    }
}
