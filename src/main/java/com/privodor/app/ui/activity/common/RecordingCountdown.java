/*
 * Counts down from the given total in 100 ms ticks, writing the time left into the host's
 * remainingMillis and labelOne, and shows the red play icon on iconShare when done.
 */
package com.privodor.app.ui.activity.common;

import android.os.CountDownTimer;

import com.privodor.app.R;

import format.ZeroPadder;

public final class RecordingCountdown extends CountDownTimer {

    public final MyReelsActivity host;

    public RecordingCountdown(MyReelsActivity host, long totalTimeMillis) {
        super(totalTimeMillis, 100);
        this.host = host;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        host.remainingMillis = millisUntilFinished;
        int minutes = (int) (millisUntilFinished / 60000);
        // For 83,450 ms: minutes 1, seconds 83 minus 60 is 23, label "1:23".
        int seconds = (int) (millisUntilFinished / 1000) - minutes * 60;
        int milliSeconds = (int) (millisUntilFinished / 100) % 10;
        host.binding.labelOne.setText(minutes + ":" + (seconds < 10 ? ZeroPadder.pad("0", seconds) : seconds));
    }

    @Override
    public final void onFinish() {
        host.binding.iconShare.setImageResource(R.drawable.ic_play_red_icon);
    }
}
