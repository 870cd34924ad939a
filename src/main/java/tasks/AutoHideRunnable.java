package tasks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

/**
 * Turns a watchlist's backdrop slider to its next page (after the last, back to the first) and
 * posts itself again on the owner's handler, 2000 ms later, for as long as the owner keeps it.
 * Kind 1: the upload screen's watchlist header; kind 3: the watchlist screen.
 */
public final class AutoHideRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public AutoHideRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                UploadRecordActivity activity = (UploadRecordActivity) owner;
                if (activity.hideRunnable == this && advance(activity.binding.contentPager)) {
                    activity.handler.postDelayed(this, 2000);
                }
                break;
            }
            case 3: {
                WatchListMoviesFragment fragment = (WatchListMoviesFragment) owner;
                if (fragment.runnable == this && fragment.binding != null && advance(fragment.binding.pagerTabs)) {
                    fragment.handler.postDelayed(this, 2000);
                }
                break;
            }
            default:
                break;
        }
    }

    /** Moves the pager one page on; false when it has no more than one page. */
    static boolean advance(ViewPager2 pager) {
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter == null || adapter.getItemCount() < 2) {
            return false;
        }
        pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount(), true);
        return true;
    }
}
