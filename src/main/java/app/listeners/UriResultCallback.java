package app.listeners;

import android.net.Uri;

import com.privodor.app.ui.fragment.MessengerFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Stores the resulting URI as the message text and sends the message.
 */
public final class UriResultCallback implements OnCompleteListener {
    public final MessengerFragment fragment;

    public UriResultCallback(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task task) {
        MessengerFragment frag = fragment;
        // The task result must be a Uri. A null result throws at toString.
        Uri downloadUrl = (Uri) task.getResult();
        // The URI string replaces the message text before sending, so the sent message carries the
        // link.
        frag.messageText = downloadUrl.toString();
        frag.sendChatMessage();
    }
}
