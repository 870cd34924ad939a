/*
 * On tap, asks the ChatFragment to collapse its bottom sheet, and only when that returns false
 * deletes the chat room at the captured position. listener2 must be a ChatFragment, or the cast
 * throws.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.ui.fragment.ChatFragment;

public final class RoomClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        ChatListAdapter adapter = this.adapter;
        int position = this.position;
        // A true result means the tap only closed the sheet, so nothing is deleted.
        if (!((ChatFragment) adapter.listener2).collapseBottomSheet()) {
            ChatListAdapter.ChatListListener listener2 = adapter.listener2;
            String roomId = adapter.chats.get(position).getRoom_id();
            String userId = adapter.chats.get(position).getChattingUserId();
            ((ChatFragment) listener2).deleteChat(roomId);
        }
    }

    public RoomClickListener(ChatListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
