/*
 * Shows a list of chats as swipeable cards, each filled from one ChatListModel. The caller fills
 * the public chats list, which starts empty. onCreateViewHolder inflates one row per holder.
 * onBindViewHolder fills the row, resets its swipe state and sends a chat-room request for that
 * row's user; a ChatUserCallback holding the adapter, position and holder receives the result. The
 * API service sits in a static holder that other code shares, and it is built lazily the first
 * time a row is bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.ChatListModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.swipelayout.SwipeRevealLayout;
import com.privodor.app.utils.swipelayout.SwipeStateManager;

import app.callbacks3.HomeLoader;
import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.endpoints.ApiEndpoints;
import app.support.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ChatListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ChatListModel> chats;
    public HomeLoader  listener;
    public ChatListListener listener2;
    /**
     * One manager per adapter keeps the open or closed state of every row's swipe layout, keyed by
     * the row position written as a string.
     */
    public SwipeStateManager swipeHelper;
    /**
     * Only the most recently inflated row is kept here, because each onCreateViewHolder call
     * overwrites it.
     */
    public View itemView;

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface ChatListListener {
    }

    public ChatListAdapter(Context context, HomeLoader listener, ChatListListener listener2) {
        this.context = context;
        // The list starts empty, so getItemCount returns 0 until the caller adds chats.
        this.chats = new ArrayList<>();
        this.listener = listener;
        this.listener2 = listener2;
        this.swipeHelper = new SwipeStateManager();
    }


    public int getItemCount() {
        return this.chats.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.itemView = LayoutInflater.from(this.context).inflate(R.layout.chat_list_item, parent, false);
        return new ChatViewHolder(this.itemView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        // With no chats there is nothing to bind, so the holder keeps whatever it showed before.
        if (this.chats.size() == 0) {
            return;
        }

        // The recycled holder is bound under its new position key and then closed, so a row
        // scrolled back into view always starts closed. For example, position 5 is bound with key
        // "5" and its layout is shut.
        swipeHelper.enabled = true;
        swipeHelper.bind(chatViewHolder.swipeLayout, String.valueOf(position));
        swipeHelper.closeLayout(String.valueOf(position));

        ChatListModel chatListModel = chats.get(position);
        JSONObject jSONObject = new JSONObject();
        try {
            // The request body is a JSON object with one "user" key. If put throws, the exception
            // is only logged and an empty object is sent.
            jSONObject.put("user", chatListModel.getChattingUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // create the shared API service on first use
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }

        // The token is sent as a Bearer authorization value. enqueue runs the request
        // asynchronously, so the texts set below appear before any response arrives. The callback
        // gets the position and holder so it can update this row later.
        ApiClientHolder.apiService.fetchChatRoom(ApiEndpoints.getChatRoomId, "Bearer " + this.listener.dataManager.getAccessToken(), jSONObject.toString()).enqueue(new ChatUserCallback(this, position, chatViewHolder));
        chatViewHolder.usernameText.setText(chatListModel.getChattingUserName());
        chatViewHolder.messageText.setText(chatListModel.getLastMessage());

        AppUtils appUtils = new AppUtils();
        // A null or empty time clears the field so a recycled row does not keep the previous
        // chat's time; any other value is formatted by AppUtils.timeAgo.
        if (chatListModel.getLastMessageTime() == null || chatListModel.getLastMessageTime().equals("")) {
            chatViewHolder.messageTimeText.setText("");
        } else {
            String timeAgo = appUtils.timeAgo(chatListModel.getLastMessageTime());
            chatViewHolder.messageTimeText.setText(timeAgo);
        }

        // A count of 0 hides the badge; a count of 3 shows "3".
        if (chatListModel.getUnread_count() != 0) {
            chatViewHolder.unreadCountText.setText(String.valueOf(chatListModel.getUnread_count()));
            chatViewHolder.unreadCountText.setVisibility(View.VISIBLE);
        } else {
            chatViewHolder.unreadCountText.setVisibility(View.GONE);
        }

        // A pinned chat offers "Unpin" with the unpin icon and shows the pin marker. An unpinned
        // chat offers "Pin" and hides the marker.
        if (chatListModel.isPinned()) {
            chatViewHolder.pinText.setText("Unpin");
            chatViewHolder.pinButtonIcon.setImageResource(R.drawable.ic_unpin);
            chatViewHolder.pinIcon.setVisibility(View.VISIBLE);
        } else {
            chatViewHolder.pinText.setText("Pin");
            chatViewHolder.pinButtonIcon.setImageResource(R.drawable.ic_pin);
            chatViewHolder.pinIcon.setVisibility(View.GONE);
        }

        // Each listener captures the position at bind time, so it refers to this row's index as of
        // this bind.
        chatViewHolder.chatCard.setOnClickListener(new NewsClickListener(this,position, 0));
        chatViewHolder.pinButton.setOnClickListener(new PinChatClickListener(this, position));
        chatViewHolder.deleteButton.setOnClickListener(new RoomClickListener(this,position));
        chatViewHolder.optionButton.setOnClickListener(new ChatItemClickListener(this,position,0));

    }

    /**
     * Looks up the row's views once per inflated layout, so binds do not call findViewById again.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView usernameText, messageText, messageTimeText, unreadCountText, pinText;
        public CustomCircularImageView userPic;
        public ImageView pinIcon, pinButtonIcon;
        public CardView chatCard, deleteButton, optionButton, pinButton;
        public SwipeRevealLayout swipeLayout;

        public ChatViewHolder(View view) {
            super(view);
            this.usernameText = view.findViewById(R.id.txt_username);
            this.messageText = view.findViewById(R.id.txt_message);
            this.messageTimeText = view.findViewById(R.id.txt_message_time);
            this.userPic = view.findViewById(R.id.user_pic);
            this.unreadCountText = view.findViewById(R.id.unread_count);
            this.pinIcon = view.findViewById(R.id.img_pin);
            this.pinButtonIcon = view.findViewById(R.id.img_btn_pin);
            ImageView muteIcon = view.findViewById(R.id.img_mute);
            this.swipeLayout = view.findViewById(R.id.swipelayout);
            this.chatCard = view.findViewById(R.id.chatCard);
            this.deleteButton = view.findViewById(R.id.btn_delete);
            this.optionButton = view.findViewById(R.id.btn_option);
            this.pinButton = view.findViewById(R.id.btn_pin);
            this.pinText = view.findViewById(R.id.txt_pin);
        }
    }
}
