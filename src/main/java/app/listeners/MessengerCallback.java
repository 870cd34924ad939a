package app.listeners;

import com.privodor.app.ui.fragment.MessengerFragment;

import java.util.concurrent.Executor;

import storage.DownloadUrlRequest;
import storage.FileUpload;
import storage.StorageRef;
import storage.StorageScheduler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * On upload success, starts a download-URL request for the uploaded file and hands the result to
 * UriResultCallback.
 */
public final class MessengerCallback implements OnSuccessListener {
    public final MessengerFragment fragment;

    @Override
    public final void onSuccess(Object res) {
        final MessengerFragment f = this.fragment;
        final FileUpload.Snapshot snapshot = (FileUpload.Snapshot) res;
        StorageRef ref2 = snapshot.this$0.getStorageRef();
        final TaskCompletionSource source = new TaskCompletionSource<>();
        final Executor exec = StorageScheduler.executor;
        DownloadUrlRequest request = new DownloadUrlRequest(ref2, source);
        // The request runs on the storage executor and completes source.getTask(). Only a successful
        // result reaches the fragment.
        exec.execute(request);
        source.getTask().addOnSuccessListener(new UriResultCallback(f));
    }

    public MessengerCallback(MessengerFragment fragment) {
        this.fragment = fragment;
    }
}
