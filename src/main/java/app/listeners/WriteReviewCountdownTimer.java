/*
 * Countdown that drives the review playback display. Each tick stores the remaining milliseconds
 * in playbackDurationMillis and writes an m:ss clock into priceText. On finish, iconTwo returns to
 * the play icon.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.WriteReviewFragment;



/** Updates the review playback timer and restores the idle play icon when finished. */
public final class WriteReviewCountdownTimer extends CountDownTimer {
    public final WriteReviewFragment fragment;

    public WriteReviewCountdownTimer(WriteReviewFragment fragment, long millisInFuture) {
        // Ticks every 100 ms.
        super(millisInFuture, 100L);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        this.fragment.binding.iconTwo.setImageResource(R.drawable.ic_play_red_icon);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.playbackDurationMillis = millisUntilFinished;
        int minutes = (int) (millisUntilFinished / 60000);
        // 75,400 ms gives minutes 1 and seconds 75 - 60 = 15, so the clock reads "1:15"; 9,000 ms
        // reads "0:09".
        int seconds = (int) ((millisUntilFinished / 1000) - (minutes * 60));
        int tenths = (int) ((millisUntilFinished / 100) % 10);
        String clock = minutes + ":" + (seconds < 10 ? ("0" + seconds) : seconds);
        fragment.binding.priceText.setText(clock);
    }
}
