/*
 * Stops the player as soon as its media finishes playing.
 */
package app.listeners3;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.stop();
    }
}
