/*
 * Toggles playback of the recorded audio on the reels screen for action 0, and passes a buy tap to
 * an adapter's listener for any other action. Play and pause share state with the activity:
 * mediaPlayer, countdownTimer, pendingState holding the paused position and lastTickStamp holding
 * the time left. A pause saves both values. A later play restarts a countdown from lastTickStamp
 * and seeks to pendingState, so the timer and the audio resume from the same point.
 */
package app.listeners3;

import com.privodor.app.ui.activity.common.RecordingCountdown;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.activity.common.MyReelsActivity;

import java.io.IOException;

import app.ui.adapter.OttPlatformAdapter2;

public final class ReelsPlayToggleListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyReelsActivity activity = (MyReelsActivity) target;
                // When isPaused is true, this tap pauses. The flag is cleared, the countdown is
                // cancelled, and the current position and the remaining time are saved for a later
                // resume.
                if (activity.isPaused) {
                    activity.isPaused = false;
                    if (activity.mediaPlayer != null) {
                        try {
                            activity.mediaPlayer.pause();
                            if (activity.countdownTimer != null) {
                                activity.countdownTimer.cancel();
                            }
                            // Example: pausing at 4000 ms of a 10000 ms clip stores 4000 in
                            // pendingState and 6000 in lastTickStamp.
                            activity.pendingState = activity.mediaPlayer.getCurrentPosition();
                            activity.lastTickStamp = activity.mediaPlayer.getDuration()
                                    - activity.mediaPlayer.getCurrentPosition();
                            // isPaused was already cleared before the try, so if pausing throws
                            // IllegalStateException the flag still flips, but the position is not
                            // saved and the icon is not changed.
                            activity.binding.iconShare.setImageResource(R.drawable.ic_play_red_icon);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    activity.isPaused = true;
                    activity.binding.iconShare.setImageResource(2131231742);
                    // With no player yet, a new one is built from outputFilePath and played from
                    // the start, with the countdown set to the full duration. If outputFilePath is
                    // null, nothing plays, although the flag and icon have already switched.
                    if (activity.mediaPlayer == null) {
                        try {
                            if (activity.outputFilePath != null) {
                                activity.mediaPlayer = new MediaPlayer();
                                if (!activity.mediaPlayer.isPlaying()) {
                                    activity.stopMedia();
                                    try {
                                        activity.mediaPlayer.setDataSource(activity.outputFilePath);
                                        activity.mediaPlayer.prepare();
                                        activity.mediaPlayer.start();
                                        activity.startCountdown(activity.mediaPlayer.getDuration());
                                    } catch (IOException e) {
                                        // If the source cannot be read, the player is released and
                                        // set to null and the flag and icon are reset, so the next
                                        // tap goes through the fresh-start path again.
                                        e.printStackTrace();
                                        activity.mediaPlayer.release();
                                        activity.mediaPlayer = null;
                                        activity.isPaused = false;
                                        activity.binding.iconShare.setImageResource(R.drawable.ic_play_red_icon);
                                    }
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("isPlaying==>", "" + activity.mediaPlayer.isPlaying());
                        Log.e("isPlaying==>", "" + activity.pendingState);
                        if (activity.mediaPlayer != null && !activity.mediaPlayer.isPlaying()) {
                            try {
                                // Resume builds a new countdown from the saved remaining time
                                // instead of reusing the cancelled one, then seeks to the saved
                                // position before start.
                                activity.countdownTimer = new RecordingCountdown(activity, activity.lastTickStamp);
                                activity.countdownTimer.start();
                                activity.mediaPlayer.seekTo(activity.pendingState);
                                activity.mediaPlayer.start();
                                // On completion the player is stopped, but the mediaPlayer field
                                // keeps its reference.
                                activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            default:
                ((OttPlatformAdapter2) target).listener.onBuyClicked();
                break;
        }
    }

    public ReelsPlayToggleListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
