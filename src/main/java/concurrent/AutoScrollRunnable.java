package concurrent;

import com.privodor.app.ui.fragment.ReviewFragment;

/**
 * Turns the reviews screen's featured pager (kind 2) on to its next page every five seconds,
 * back to the first after the last.
 */
public final class AutoScrollRunnable implements Runnable {
    public final ReviewFragment fragment;
    public final int kind;

    public AutoScrollRunnable(ReviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && fragment.binding != null && fragment.featuredAdapter != null) {
            int count = fragment.featuredAdapter.getItemCount();
            if (count > 0) {
                fragment.binding.pager.setCurrentItem((fragment.binding.pager.getCurrentItem() + 1) % count);
            }
            fragment.autoScrollHandler.postDelayed(this, 5000);
        }
    }
}
