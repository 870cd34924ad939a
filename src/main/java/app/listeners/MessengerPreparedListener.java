/*
 * Once the media player is prepared, starts playback, switches the control icon to pause and
 * starts a MessengerCountdownTimer over the clip's length.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MessengerFragment;

public final class MessengerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MessengerFragment fragment;

    public MessengerPreparedListener(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        fragment.mediaPlayer.start();
        // getDuration returns milliseconds and is read just after start, so the timer gets the
        // full clip length.
        long remainingTime = fragment.mediaPlayer.getDuration();
        fragment.binding.closeImage.setImageResource(R.drawable.pause);
        fragment.countDownTimer = new MessengerCountdownTimer(fragment, remainingTime);
        fragment.countDownTimer.start();
        Log.e(fragment.logTag, "Player started.");
    }
}
