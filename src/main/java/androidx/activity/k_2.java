package androidx.activity;

import android.os.Handler;
import android.view.View;

import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

/**
 * Runs one of several unrelated actions picked by c; d must match the type that branch casts to.
 * (Activity, task, player-control and card-form kinds that R8 merged into this class from libraries
 * are not built here.)
 */
public final class k_2 implements Runnable {
    public final int c;
    public final Object d;

    public k_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 2:
                ExploreFragment exploreFragment = (ExploreFragment) this.d;
                // Same one-second tick as the other fragments, without logging. It stops if
                // refreshHandler or refreshRunnable is null.
                exploreFragment.viewDuration++;
                Handler handler = exploreFragment.refreshHandler;
                if (handler != null && exploreFragment.refreshRunnable != null) {
                    handler.removeCallbacks(exploreFragment.refreshRunnable);
                    exploreFragment.refreshHandler.postDelayed(exploreFragment.refreshRunnable, 1000L);
                    return;
                }
                return;
            case 3:
                MoreFragment moreFragment = (MoreFragment) this.d;
                // Counts one more second and reposts hideRunnable 1000 ms later, keeping a single
                // pending post.
                moreFragment.stayTimeSeconds++;
                StringBuilder sb = new StringBuilder();
                g.g(sb, moreFragment.stayTimeSeconds, "", "Timer");
                Handler handler2 = moreFragment.handler;
                if (handler2 != null && moreFragment.hideRunnable != null) {
                    handler2.removeCallbacks(moreFragment.hideRunnable);
                    moreFragment.handler.postDelayed(moreFragment.hideRunnable, 1000L);
                    return;
                }
                return;
            case 4:
                WatchListMoviesFragment watchListMoviesFragment = (WatchListMoviesFragment) this.d;
                watchListMoviesFragment.binding.flTabs.removeAllViews();
                // GONE, so the emptied overlay takes no layout space.
                watchListMoviesFragment.binding.flTabs.setVisibility(View.GONE);
                return;
        }
    }
}
