/*
 * Redraws the chat fragment's whole list through chatAdapter.notifyDataSetChanged once the awaited
 * task succeeds.
 */
package app.listeners;

import com.privodor.app.ui.fragment.ChatFragment;

// Refreshes the chat list once the update has succeeded.
public final class ChatUpdateCallback implements com.google.android.gms.tasks.OnSuccessListener {

    public final ChatFragment fragment;

    public ChatUpdateCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        ChatFragment fragment = this.fragment;
        // The result carries no data; it is only cast to Void.
        Void unused = (Void) result;
        fragment.chatAdapter.notifyDataSetChanged();
    }

}
