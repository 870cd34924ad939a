package app.async;

import android.os.Handler;
import android.view.View;

import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.UsersListFragment;


/**
 * Posted work of two screens; the kind picks it. 3: the search screen's filter sheet closes; any
 * other kind: the friends screen's stay-time ticker. (Library tasks merged into this class as
 * further kinds are not built here.)
 */
public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final int type;

    public TaskRunnable2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3:
                ((SearchFragment) this.target).presenter.dataManager.setFilterVisible(false);
                // Clears and hides the filter sheet's frame.
                SearchFragment.binding.flLoading.removeAllViews();
                SearchFragment.binding.flLoading.setVisibility(View.GONE);
                return;
            default:
                UsersListFragment usersListFragment = (UsersListFragment) this.target;
                // Counts seconds spent on the screen, one per tick.
                usersListFragment.stayTimeSeconds++;
                androidx.activity.g.g(new StringBuilder(), usersListFragment.stayTimeSeconds, "", "Timer");
                Handler handler = usersListFragment.handler;
                // Stops ticking once the handler or the task is gone.
                if (handler == null || usersListFragment.stayTimeTask == null) {
                    return;
                }
                // Removing any pending post first keeps at most one tick queued, so the count
                // grows once per 1000 ms.
                handler.removeCallbacks(usersListFragment.stayTimeTask);
                usersListFragment.handler.postDelayed(usersListFragment.stayTimeTask, 1000L);
                return;
        }
    }
}
