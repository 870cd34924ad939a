/*
 * Finishes a lookup of a chat document. When the document is missing, it creates matching
 * chat-list entries for both participants, so each side's list shows the new room. Both writes use
 * roomId as the document id, so the two entries share one key under different users. A failed task
 * is only logged.
 */
package app.listeners;

import com.privodor.app.data.model.chat.ChatListModel;
import com.privodor.app.ui.fragment.MessengerFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public final class ChatCreateListener implements OnCompleteListener {
    public final MessengerFragment fragment;

    public ChatCreateListener(MessengerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        MessengerFragment fragment = this.fragment;
        java.lang.String tag = MessengerFragment.messageType;
        java.util.Objects.requireNonNull(fragment);
        if (task.isSuccessful()) {
            // A successful task can still give a null snapshot, and a null snapshot takes the same
            // creation branch as a document that does not exist.
            DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
            if (snapshot != null && snapshot.exists()) {
                android.util.Log.d(fragment.logTag, "Document exists!");
            } else {
                android.util.Log.d(fragment.logTag, "Document does not exist!");
                // The first entry goes under the current user's own document and describes the
                // receiver.
                ChatListModel chatListItem = new ChatListModel(fragment.receiverId, fragment.receiverName, false, false, false,
                        "you and " + fragment.receiverName + " are now connected.", "", fragment.roomId);
                // Neither write waits for or checks its result before the code continues.
                fragment.selfUserDoc.collection("chats").document(fragment.roomId).set(chatListItem);

                // The same model instance is rewritten here to describe the current user, with
                // their stored user name, before it is written under the peer's document.
                chatListItem.setChattingUserId(fragment.currentUserId);
                chatListItem.setChattingUserName(fragment.chatPresenter.dataManager.getUserName());
                chatListItem.setLastMessage("you and " + fragment.chatPresenter.dataManager.getUserName() + " are now connected.");
                fragment.peerUserDoc.collection("chats").document(fragment.roomId).set(chatListItem);
            }
        } else {
            android.util.Log.d(fragment.logTag, "failed");
        }
    }
}
