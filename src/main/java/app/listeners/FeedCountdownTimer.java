/*
 * Countdown that drives the quiz banner in Feedv2Fragment. Once a second it fills the quiz
 * progress bar with the fragment's defaultPage counter against maxProgress and shows the remaining
 * whole seconds. When it finishes it hides the timer layout.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.privodor.app.ui.fragment.Feedv2Fragment;

public final class FeedCountdownTimer extends CountDownTimer {

    public final Feedv2Fragment fragment;
    public final int maxProgress;

    public FeedCountdownTimer(Feedv2Fragment fragment, long totalToast, int maxProgress) {
        // The tick interval is fixed at 1000 ms, so each tick adds one step of progress.
        super(totalToast, 1000);
        this.fragment = fragment;
        this.maxProgress = maxProgress;
    }

    @Override
    public void onTick(long remaining) {
        // defaultPage acts as an elapsed-tick count: its current value is shown, then it is
        // incremented for the next tick.
        int progress = fragment.defaultPage;
        fragment.binding.bannerSection.quizProgress.setMax(maxProgress);
        fragment.binding.bannerSection.quizProgress.setSecondaryProgress(maxProgress);
        fragment.binding.bannerSection.quizProgress.setProgress(progress);
        fragment.defaultPage++;
        // Integer division truncates, so 4999 ms remaining shows 4s.
        int seconds = (int) (remaining / 1000);
        fragment.binding.bannerSection.countText.setText(seconds + "s");
    }

    @Override
    public void onFinish() {
        fragment.binding.bannerSection.quizTimerLayout.setVisibility(View.GONE);
        try {
            // Cancelling is wrapped so that any exception there is only printed.
            fragment.quizTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
