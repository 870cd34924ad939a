/*
 * Runs after a message has been shared into a chat from the share-chat list. It picks a preview
 * text from the static message type and writes the preview, time and flags to the chat entries
 * under both the sender's and the other user's documents. It then marks the friend row as shared,
 * redraws it, and sends the preview through the API when a network is available.
 */
package app.listeners;

import android.app.Activity;

import app.callbacks3.ShareMessageCallback;
import app.callbacks3.SubscriptionPresenter;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FieldValue;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.ui.fragment.ShareChatListFragment;

import java.util.Objects;

public final class ShareChatMessageCallback implements OnSuccessListener {

    public final ShareChatListFragment fragment;
    public final Message message;
    public final String chatId;
    /**
     * position must still index the same friend in friendsList when the callback runs, because it
     * is used both to mark the row and to read the recipient's uid.
     */
    public final int position;

    public ShareChatMessageCallback(ShareChatListFragment fragment, Message message, String chatId, int position) {
        this.fragment = fragment;
        this.message = message;
        this.chatId = chatId;
        this.position = position;
    }

    @Override
    public final void onSuccess(Object obj) {
        ShareChatListFragment fragment = this.fragment;
        Message message = this.message;
        String chatId = this.chatId;
        int position = this.position;

        Void result = (Void) obj;

        String ms = ShareChatListFragment.messageType;
        Objects.requireNonNull(fragment);

        String messagePreview;
        // Text messages preview their own text, media types get a fixed label, and any other type
        // falls back to the fragment's messageText; all comparisons ignore case.
        if (ShareChatListFragment.messageType.equalsIgnoreCase("text")) {
            messagePreview = message.getMessage();
        } else if (ShareChatListFragment.messageType.equalsIgnoreCase("audio")) {
            messagePreview = "Audio message";
        } else if (ShareChatListFragment.messageType.equalsIgnoreCase("image")) {
            messagePreview = "Image message";
        } else if (ShareChatListFragment.messageType.equalsIgnoreCase("video")) {
            messagePreview = "Video message";
        } else {
            messagePreview = fragment.messageText;
        }

        fragment.currentUserDocument.a("chats").m(chatId).e("lastMessage", messagePreview);
        fragment.currentUserDocument.a("chats").m(chatId).e("lastMessageTime", message.getCreated_at());
        fragment.currentUserDocument.a("chats").m(chatId).e("deleted", false);

        fragment.sharedDocument.a("chats").m(chatId).e("lastMessage", messagePreview);
        fragment.sharedDocument.a("chats").m(chatId).e("lastMessageTime", message.getCreated_at());
        fragment.sharedDocument.a("chats").m(chatId).e("deleted", false);
        // Only the shared document's entry receives FieldValue.increment(1) for unread_count; the
        // sender's own entry gets a false read flag instead.
        fragment.sharedDocument.a("chats").m(chatId).e("unread_count", FieldValue.increment(1));

        fragment.currentUserDocument.a("chats").m(chatId).e("read", false);

        fragment.friendsList.get(position).setShared(true);
        // Only that one row is redrawn, so it shows as shared.
        fragment.adapter.notifyItemChanged(position);

        String uid = fragment.friendsList.get(position).getUuid();

        // Sends the shared message through the API when online, otherwise reports the missing connection.
        SubscriptionPresenter presenter = fragment.viewModel;
        Activity activity = (Activity) fragment.context;
        // Without a network the chat calls above have already run; only the API send is replaced
        // by a toast.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.sendShareMessage(apiService.getAccessToken(), uid, messagePreview, activity,
                    new ShareMessageCallback(presenter));
        } else {
            presenter.viewRef.get().showToast(
                    activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}
