/*
 * Success listener that turns the task's Uri result into the fragment's messageText and then calls
 * sendChatMessage, so the message sent is the URI string.
 */
package app.listeners;

import android.net.Uri;

import com.privodor.app.ui.fragment.MessengerFragment;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stores the resulting URI as the message text and sends the message.
 */
public final class UriResultCallback implements OnSuccessListener {
    public final MessengerFragment fragment;

    public UriResultCallback(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        MessengerFragment frag = fragment;
        Uri downloadUrl = (Uri) result;
        // messageText is written first, before sendChatMessage is called.
        frag.messageText = downloadUrl.toString();
        frag.sendChatMessage();
    }
}
