package app.listeners;

import android.util.Log;

import com.privodor.app.ui.fragment.MessengerFragment;

import app.upload.ProgressCallback;
import app.upload.UploadTask.UploadProgress;

/**
 * Reports messenger upload progress in the "Uploading : X%" composer hint.
 */
public final class UploadProgressListener implements ProgressCallback {
    public final MessengerFragment fragment;

    public UploadProgressListener(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Object obj) {
        MessengerFragment frag = fragment;
        // Fails with ClassCastException unless given an UploadProgress.
        UploadProgress progress = (UploadProgress) obj;
        try {
            // For example, 450 of 1000 bytes gives 45.0. A zero total gives Infinity or NaN in
            // double division, not an exception.
            double percentage = (progress.bytesTransferred * 100.0) / progress.uploadTask.totalBytes;
            // Show integer percentage in the hint: "Uploading : 45%"
            String intPct = String.valueOf(percentage).split("\\.")[0];
            frag.binding.messageInput.setHint("Uploading : " + intPct + "%");
            Log.d(frag.logTag, "Upload is " + percentage + "% done");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
