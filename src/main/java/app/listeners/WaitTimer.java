/*
 * A ten-second countdown, ticking every second, that watches the fragment's pendingFlag. A tick
 * that sees the flag clears it and cancels the fragment's connectTimer. When the countdown ends
 * with the flag unset, a "TV did not answer" message is shown on the UI thread, and the flag is
 * cleared in either case.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.privodor.app.ui.fragment.MovieDetailFragment;


public final class WaitTimer extends CountDownTimer {
    public final MovieDetailFragment fragment;

    public WaitTimer(MovieDetailFragment fragment) {
        super(10000, 1000);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        if (!this.fragment.pendingFlag) {
            this.fragment.getActivity().runOnUiThread(() -> this.fragment.showMessage("The TV did not answer, try again."));
        }
        Log.e("wait_time finished: ", String.valueOf(this.fragment.pendingFlag));
        this.fragment.pendingFlag = false;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division logs whole seconds; for example, 8600 ms left logs 8.
        Log.e("wait_time: ", String.valueOf(millisUntilFinished / 1000));
        if (this.fragment.pendingFlag) {
            Log.e("wait_time: ", String.valueOf(true));
            this.fragment.pendingFlag = false;
            CountDownTimer countDownTimer = this.fragment.connectTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
