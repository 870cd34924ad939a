/*
 * Runs after a chat message has been stored. It passes the message text, its creation time and
 * deleted=false through the "chats" and roomId calls on both the sender's and the peer's user
 * documents. On the peer's side it adds one to unread_count, and on the sender's side it sets read
 * to false. It then starts a chat update through the presenter's API when the network is
 * available; otherwise it ends the presenter's loading and shows the no-connection message.
 */
package app.listeners;

import android.app.Activity;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.fragment.MessengerFragment;

import app.callbacks3.StatusPresenter;
import app.callbacks3.ChatUpdatePostCallback;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import com.google.firebase.firestore.FieldValue;
import com.google.android.gms.tasks.OnSuccessListener;

public final class MessageSendCallback implements OnSuccessListener {
    public final MessengerFragment fragment;
    public final Message message;

    @Override
    public final void onSuccess(Object res) {
        final MessengerFragment f = this.fragment;
        final Message msg = this.message;
        Void voidResult = (Void) res;
        String text = msg.getMessage();
        f.selfUserDoc.a("chats").m(f.roomId).e("lastMessage", text);
        f.selfUserDoc.a("chats").m(f.roomId).e("lastMessageTime", msg.getCreated_at());
        f.selfUserDoc.a("chats").m(f.roomId).e("deleted", Boolean.FALSE);
        f.peerUserDoc.a("chats").m(f.roomId).e("lastMessage", text);
        f.peerUserDoc.a("chats").m(f.roomId).e("lastMessageTime", msg.getCreated_at());
        f.peerUserDoc.a("chats").m(f.roomId).e("deleted", Boolean.FALSE);
        // FieldValue.increment is applied by Firestore on the stored value, so two sends in quick
        // succession each add one instead of overwriting each other.
        f.peerUserDoc.a("chats").m(f.roomId).e("unread_count", FieldValue.increment(1));
        // Only the sender's entry gets read=false, while the peer's entry gets the unread count
        // instead.
        f.selfUserDoc.a("chats").m(f.roomId).e("read", Boolean.FALSE);
        StatusPresenter chatPresenter = f.chatPresenter;
        final Activity activity = (Activity) f.context;
        // The document updates above are issued whatever the connectivity; only the API update
        // depends on this check.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Loading starts before the request, and ChatUpdatePostCallback receives the presenter
            // to deal with the reply.
            chatPresenter.viewRef.get().onLoadStart();
            final ApiService apiService = chatPresenter.api;
            apiService.sendChatUpdate(activity, apiService.getAccessToken(), new ChatUpdatePostCallback(chatPresenter));
        } else {
            // A failure here, such as a null view or missing resource, is printed so that the
            // success callback does not throw.
            try {
                chatPresenter.viewRef.get().onFinish();
                chatPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public MessageSendCallback(MessengerFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }
}
