/*
 * Pins or unpins a chat when it is tapped. If the hosting ChatFragment closes an open bottom
 * sheet, the tap does only that. Otherwise the chat's pinned flag is flipped and written to the
 * chat's entry under the user's "chats" collection, and the result is reported through
 * ChatUpdateCallback or ChatErrorCallback.
 */
package app.ui.adapter;

import android.view.View;

import app.listeners.ChatErrorCallback;
import app.listeners.ChatUpdateCallback;
import com.privodor.app.ui.fragment.ChatFragment;

import java.util.Objects;

public final class PinChatClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    /**
     * The position is captured when the listener is created, so it stays correct only while the
     * chats list is not reordered before the tap.
     */
    public final int position;

    public PinChatClickListener(ChatListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int pos = position;
        ChatListAdapter adapter1 = adapter;
        // The adapter's listener must be a ChatFragment, because it is cast here and again below.
        if (((ChatFragment) adapter1.listener2).collapseBottomSheet()) {
            return;
        }
        ChatListAdapter.ChatListListener cl = adapter1.listener2;
        String roomId = adapter1.chats.get(pos).getRoom_id();
        // The value written is the inverse of the current local flag: a pinned chat gets false.
        boolean stateVal = !adapter1.chats.get(pos).isPinned();

        ChatFragment fragment = (ChatFragment) cl;
        Objects.requireNonNull(fragment);
        // A chat without a room id cannot be written and is ignored.
        if (roomId != null) {
            // Toggle the pinned flag of the chat room document
            fragment.userDocRef.a("chats").m(roomId)
                    .e("pinned",
                            stateVal)
                    .addOnSuccessListener(new ChatUpdateCallback(fragment)
                    )
                    .addOnFailureListener(new ChatErrorCallback(fragment));
        }
    }
}
