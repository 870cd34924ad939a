/*
 * Countdown that shows the remaining time as m:ss in MessengerFragment's search field hint,
 * refreshed every 100 ms. On finish it swaps the close image for a play icon.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MessengerFragment;



public final class MessengerCountdownTimer extends CountDownTimer {

    public final MessengerFragment fragment;

    public MessengerCountdownTimer(MessengerFragment fragment, long totalTime) {
        super(totalTime, 100);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long currentTime) {
        int minutes = (int) (currentTime / (1000 * 60));
        // For example, 125300 ms gives minutes 2 and seconds 125 - 120 = 5, shown as 2:05 because
        // of the zero pad.
        int seconds = (int) ((currentTime / 1000)) - minutes * 60;

        fragment.binding.searchEditText.setHint(minutes + ":" + (seconds < 10 ? ("0" + seconds) : seconds));
    }

    @Override
    public void onFinish() {
        fragment.binding.closeImage.setImageResource(R.drawable.ic_play_24);
    }
}
