/*
 * Logs each error the messenger's MediaRecorder reports under the fragment's logTag; recording is
 * neither stopped nor reset here.
 */
package app.listeners;

import android.media.MediaRecorder;
import android.util.Log;

import com.privodor.app.ui.fragment.MessengerFragment;

// Logs errors reported by the audio recorder.
public final class MediaRecorderErrorListener implements MediaRecorder.OnErrorListener {

    public final MessengerFragment fragment;

    public MediaRecorderErrorListener(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(android.media.MediaRecorder mr, int what, int extra) {
        // what=1, extra=0 logs "Error: 1, 0".
        Log.e(fragment.logTag, "Error: " + what + ", " + extra);
    }
}
