/*
 * Counts down audio playback for SingleFeedFragment: each tick stores the time left in
 * playbackRemaining and shows it as m:ss in durationText, and the finish puts the play icon back
 * on playButton.
 */
package com.privodor.app.ui.fragment;

import android.os.CountDownTimer;

import com.privodor.app.R;

public class PlaybackCountDownTimer extends CountDownTimer {
    private final SingleFeedFragment fragment;

    public PlaybackCountDownTimer(SingleFeedFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        if (fragment.playButton != null) {
            fragment.playButton.setImageResource(R.drawable.ic_play_red_icon);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.playbackRemaining = millisUntilFinished;
        // Example: 75400 ms left gives 1 minute and 75 - 60 = 15 seconds, shown as 1:15; 5000 ms
        // left shows 0:05.
        int minutes = (int) (millisUntilFinished / (60 * 1000));
        int seconds = (int) (millisUntilFinished / 1000) - (minutes * 60);
        int milliseconds = (int) (millisUntilFinished / 100) % 10;
        if (fragment.durationText != null)
            fragment.durationText.setText(minutes + ":" + (seconds < 10 ? "0" + seconds : seconds));
    }
}
