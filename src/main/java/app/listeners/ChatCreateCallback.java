/*
 * Runs when a Firestore document lookup finishes and creates a chat-list entry under chatId for
 * both sides of a new connection, but only if the document is absent. The first write goes to the
 * current user's "chats" collection and describes the friend at the given position. The same model
 * is then switched to the current user's id, name and greeting and written to sharedDocument's
 * "chats" collection. An existing document or a failed lookup writes nothing.
 */
package app.listeners;

import android.util.Log;

import com.privodor.app.data.model.chat.ChatListModel;
import com.privodor.app.ui.fragment.ShareChatListFragment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class ChatCreateCallback implements OnCompleteListener {
    public final String chatId;
    public final ShareChatListFragment fragment;
    public final int position;

    public ChatCreateCallback(ShareChatListFragment shareChatListFragment, int position, String chatId) {
        this.fragment = shareChatListFragment;
        this.position = position;
        this.chatId = chatId;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ShareChatListFragment fragment = this.fragment;
        int position = this.position;
        String chatId = this.chatId;
        String sharedText = ShareChatListFragment.messageType;
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
            // A null result counts as a missing document, so both entries are created.
            if (snapshot != null && snapshot.exists()) {
                Log.d(fragment.TAG, "Document exists!");
                return;
            }
            Log.d(fragment.TAG, "Document does not exist!");
            // position must be a valid index into friendsList; the greeting names the friend, as
            // in "you and <friend> are now connected.".
            ChatListModel chatListModel = new ChatListModel(fragment.friendsList.get(position).getUuid(), fragment.friendsList.get(position).getUsername(), false, false, false, "you and " + fragment.friendsList.get(position).getUsername() + " are now connected.", "", chatId);
            fragment.currentUserDocument.collection("chats").document(chatId).set(chatListModel);
            // One model object serves both writes: its user fields are changed only after the
            // first write has been issued.
            chatListModel.setChattingUserId(fragment.currentUserId);
            chatListModel.setChattingUserName(fragment.viewModel.dataManager.getUserName());
            chatListModel.setLastMessage("you and " + fragment.viewModel.dataManager.getUserName() + " are now connected.");
            fragment.sharedDocument.collection("chats").document(chatId).set(chatListModel);
            return;
        }
        Log.d(fragment.TAG, "failed");
    }
}
