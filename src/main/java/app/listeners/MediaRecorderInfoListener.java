/*
 * Logs each info event from the messenger's MediaRecorder, such as a reached duration limit, under
 * the fragment's logTag.
 */
package app.listeners;

import android.media.MediaRecorder;
import android.util.Log;

import com.privodor.app.ui.fragment.MessengerFragment;

// Logs info events reported by the audio recorder.
public final class MediaRecorderInfoListener implements MediaRecorder.OnInfoListener {

    public final MessengerFragment fragment;

    public MediaRecorderInfoListener(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInfo(android.media.MediaRecorder mr, int what, int extra) {
        // Info events use error level with a Warning prefix.
        Log.e(fragment.logTag, "Warning: " + what + ", " + extra);
    }
}
