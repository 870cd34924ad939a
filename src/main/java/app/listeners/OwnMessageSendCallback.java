/*
 * Runs once the sender's message is saved: it builds a preview from the static messageType, stores
 * it with the timestamp under the room's entry for both users, and clears the input. It then sends
 * one automatic reply if the receiver matches the configured FRENZ value and auto response is
 * still on, or else a push notification.
 */
package app.listeners;

import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.fragment.MessengerFragment;

import com.google.firebase.firestore.FieldValue;
import app.support.AppUtils;

// Runs once a message is stored: updates both users' chat entries, resets the input
// and then either sends the automatic reply or notifies the receiver.
public final class OwnMessageSendCallback implements com.google.android.gms.tasks.OnSuccessListener {

    public final MessengerFragment fragment;

    public final Message message;

    public OwnMessageSendCallback(MessengerFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onSuccess(Object onSuccess) {
        MessengerFragment fragment = this.fragment;
        Message message = this.message;
        Void unused = (Void) onSuccess;
        String lastMessage;
        // Only text shows the body; audio and image get fixed labels and every other type falls
        // back to "Video message".
        if (MessengerFragment.messageType.equalsIgnoreCase("text")) {
            lastMessage = message.getMessage();
        } else {
            boolean isAudio = MessengerFragment.messageType.equalsIgnoreCase("audio");

            if (isAudio) {
                lastMessage = "Audio message";
            } else {
                boolean isImage = MessengerFragment.messageType.equalsIgnoreCase("image");

                if (isImage) {
                    lastMessage = "Image message";
                } else {
                    lastMessage = "Video message";
                }
            }
        }
        // The same lastMessage, lastMessageTime and deleted=false go to selfUserDoc and
        // peerUserDoc so both chat lists stay in step.
        fragment.selfUserDoc.a("chats").m(fragment.roomId).e("lastMessage", lastMessage);
        fragment.selfUserDoc.a("chats").m(fragment.roomId).e("lastMessageTime", message.getCreated_at());
        fragment.selfUserDoc.a("chats").m(fragment.roomId).e("deleted", false);
        fragment.peerUserDoc.a("chats").m(fragment.roomId).e("lastMessage", lastMessage);
        fragment.peerUserDoc.a("chats").m(fragment.roomId).e("lastMessageTime", message.getCreated_at());
        fragment.peerUserDoc.a("chats").m(fragment.roomId).e("deleted", false);
        // Only the peer's unread_count grows, and FieldValue.increment(1) adds on the server so
        // close sends do not overwrite each other.
        fragment.peerUserDoc.a("chats").m(fragment.roomId).e("unread_count", FieldValue.increment(1));
        fragment.selfUserDoc.a("chats").m(fragment.roomId).e("read", false);
        fragment.binding.searchEditText.setText("");
        fragment.binding.searchEditText.setHint("Write message");
        fragment.enableInputs();

        try {
            String luckyUser = AppUtils.readConfigProperty("FRENZ", fragment.context);

            boolean shouldAutoReply = fragment.receiverId.equals(luckyUser)
                    && fragment.autoResponseEnabled;

            if (shouldAutoReply) {
                // Clearing the flag first means a later message to the same receiver takes the
                // push path unless the flag is set again.
                fragment.autoResponseEnabled = false;
                fragment.sendAutoReply();
            } else {
                fragment.sendPushNotification(lastMessage);
            }
        } catch (Exception exception) {

            // Any exception here, including a null receiverId, only prints; the entry updates and
            // input reset have already happened.
            exception.printStackTrace();
        }
    }
}
