/*
 * After a Firebase Storage upload succeeds, requests the uploaded file's download URL and hands a
 * successful result to a UriResultCallback for the messenger fragment.
 */
package app.listeners;

import com.privodor.app.ui.fragment.MessengerFragment;

import com.google.firebase.storage.UploadTask;
import com.google.android.gms.tasks.OnSuccessListener;

public final class MessengerCallback implements OnSuccessListener {
    public final MessengerFragment fragment;

    @Override
    public final void onSuccess(Object res) {
        final MessengerFragment f = this.fragment;
        // The result is cast to UploadTask.TaskSnapshot, so this listener must be attached only to
        // an upload task.
        final UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) res;
        // Only a successful download-URL result reaches the fragment.
        snapshot.getStorage().getDownloadUrl().addOnSuccessListener(new UriResultCallback(f));
    }

    public MessengerCallback(MessengerFragment fragment) {
        this.fragment = fragment;
    }
}
