package concurrent;

import com.privodor.app.ui.fragment.ReviewFragment;

/**
 * Shortly after the reviews screen (kind 1) comes back, sets its featured pager turning again
 * from a fresh five seconds.
 */
public final class ResumeRunnable implements Runnable {
    public final ReviewFragment fragment;
    public final int kind;

    public ResumeRunnable(ReviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && fragment.autoScrollHandler != null && fragment.autoScrollRunnable != null) {
            fragment.autoScrollHandler.removeCallbacks(fragment.autoScrollRunnable);
            fragment.autoScrollHandler.postDelayed(fragment.autoScrollRunnable, 5000);
        }
    }
}
