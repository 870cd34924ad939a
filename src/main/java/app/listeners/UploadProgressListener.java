/*
 * Firebase Storage progress listener for messenger uploads. Each snapshot becomes a percentage
 * that is written into the composer's hint and logged under the fragment's logTag.
 */
package app.listeners;

import android.util.Log;

import com.privodor.app.ui.fragment.MessengerFragment;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

/**
 * Reports messenger upload progress in the "Uploading : X%" composer hint.
 */
public final class UploadProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final MessengerFragment fragment;

    public UploadProgressListener(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(UploadTask.TaskSnapshot progress) {
        MessengerFragment frag = fragment;
        try {
            // 450 of 1000 bytes gives 45.0, shown as "45"; 99.9 is truncated to "99", not rounded.
            // A zero total yields NaN or Infinity from the double division instead of throwing.
            double percentage = (progress.getBytesTransferred() * 100.0) / progress.getTotalByteCount();
            // Show integer percentage in the hint: "Uploading : 45%"
            String intPct = String.valueOf(percentage).split("\\.")[0];
            frag.binding.searchEditText.setHint("Uploading : " + intPct + "%");
            Log.d(frag.logTag, "Upload is " + percentage + "% done");
        } catch (Exception e) {
            // Any failure while updating the hint is printed and swallowed.
            e.printStackTrace();
        }
    }
}
