package app.listeners;

import android.net.Uri;

import com.privodor.app.ui.fragment.MessengerFragment;

import app.tasks.CaptchaTask;
import app.tasks.UriCallback;

/**
 * Stores the resulting URI as the message text and sends the message.
 */
public final class UriResultCallback implements UriCallback {
    public final MessengerFragment fragment;

    public UriResultCallback(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CaptchaTask task) {
        MessengerFragment frag = fragment;
        // The task result must be a Uri. A null result throws at toString.
        Uri downloadUrl = (Uri) task.getResult();
        // The URI string replaces the message text before sending, so the sent message carries the
        // link.
        frag.messageText = downloadUrl.toString();
        frag.sendChatMessage();
    }
}
