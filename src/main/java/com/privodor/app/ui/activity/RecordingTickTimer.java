/*
 * Counts down for MyReelsActivity. Each tick stores the remaining time on the activity and shows
 * it in timerText as minutes and zero-padded seconds, and on finish the play button goes back to
 * the red play icon.
 */
package com.privodor.app.ui.activity;

import android.os.CountDownTimer;

import com.privodor.app.R;
import com.tools.common.util.CommonUtils;

public class RecordingTickTimer extends CountDownTimer {

    public final MyReelsActivity activity;
    public RecordingTickTimer(MyReelsActivity reels, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = reels;
    }
    @Override
    public void onFinish() {
        activity.binding.playButton.setImageResource(R.drawable.ic_play_red_icon);
    }
    @Override
    public void onTick(long millis) {
        activity.remainingMillis = millis;

        int mins = (int) (millis / 60000);
        // For example, 65400 ms gives mins 1 and secs 65 - 60 = 5, which is shown with a leading
        // "0".
        int secs = (int) (millis / 1000) - mins * 60;
        int ms = (int) (millis / 100) % 10;
        CommonUtils.appendAndSetText(CommonUtils.numberBuilder(mins, ":"), secs < 10 ? CommonUtils.concat("0", secs) : secs, activity.binding.timerText);

    }

}
