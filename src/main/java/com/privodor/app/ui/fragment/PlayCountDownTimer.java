/*
 * Counts down play time for a FeedFragment, storing each remaining value in remainingMillis and
 * showing it as m:ss in the player's timer text and in timerView when present. When the countdown
 * ends, both play icons are set to the red play drawable.
 */
package com.privodor.app.ui.fragment;

import android.os.CountDownTimer;

import com.privodor.app.R;

public class PlayCountDownTimer extends CountDownTimer {
    public final FeedFragment feedFragment;

    public PlayCountDownTimer(FeedFragment feedFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.feedFragment = feedFragment;
    }

    @Override
    public void onFinish() {
        FeedFragment.binding.playerLayout.playButton.setImageResource(R.drawable.ic_play_red_icon);
        if (feedFragment.playIconView != null) {
            feedFragment.playIconView.setImageResource(R.drawable.ic_play_red_icon);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        feedFragment.remainingMillis = millisUntilFinished;
        int minutes = (int) (millisUntilFinished / 60000);
        // Seconds are what remains after whole minutes: 125400 ms gives 2 minutes and 125 - 120 =
        // 5 seconds, shown as "2:05".
        int seconds = (int) (millisUntilFinished / 1000) - minutes * 60;
        int milliseconds = (int) (millisUntilFinished / 100) % 10;

        FeedFragment.binding.playerLayout.timerText.setText(minutes + ":" + (seconds < 10 ? "0" + seconds : seconds));
        if (feedFragment.timerView != null) {
            feedFragment.timerView.setText(minutes + ":" + (seconds < 10 ? "0" + seconds : seconds));
        }
    }
}
