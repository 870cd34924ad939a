/*
 * Handles the Retrofit reply to a chat user lookup made for one row. A successful reply whose JSON
 * "status" is true has its "data" object parsed with Gson into UserChatDetails. The details and
 * the user's name are then stored on the chat at the captured index, and the profile image is
 * loaded into that row. An empty image URL, or any exception while parsing or binding, shows the
 * placeholder drawable instead. Failed calls and non-2xx replies are only logged.
 */
package app.ui.adapter;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.chat.UserChatDetails;
import com.google.gson.Gson;
import app.model.JsonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatUserCallback implements Callback<JsonResponse> {

    public final ChatListAdapter owner;
    /**
     * Index into owner.chats captured when the request was made; the reply updates whichever chat
     * sits at that index when it arrives.
     */
    public final int position;
    public final ChatListAdapter.ChatViewHolder holder;

    public ChatUserCallback(ChatListAdapter owner, int position, ChatListAdapter.ChatViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onFailure(Call<JsonResponse> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public final void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
        // Non-2xx replies are only logged, and the row's image keeps whatever it already showed.
        if (!response.isSuccessful()) {
            Log.e("onError room_id", "Something went wrong");
        } else if (response.body() != null && response.body().get("status").getAsBoolean()) {
            try {
                UserChatDetails userChatDetails = new Gson().fromJson(response.body()
                        .get("data")
                        .getAsJsonObject()
                        .toString(), UserChatDetails.class);
                owner.chats.get(position).setUserChatDetails(userChatDetails);
                owner.chats.get(position).setChattingUserName(userChatDetails.getUser_name());

                // A null image URL throws here and lands in the catch below, like a parse failure,
                // which shows the placeholder.
                if (userChatDetails.getProfile_image().length() != 0) {
                    // Glide shows the placeholder while loading and also if the load fails.
                    Glide.with(owner.context)
                            .load(userChatDetails.getProfile_image())
                            .centerCrop()
                            .error(R.drawable.ic_user_placeholder)
                            .placeholder(R.drawable.ic_user_placeholder)
                            .into(holder.userPic);
                } else {
                    holder.userPic.setImageResource(R.drawable.ic_user_placeholder);
                }
            } catch (Exception e) {
                holder.userPic.setImageResource(R.drawable.ic_user_placeholder);
                e.printStackTrace();
            }
        }
    }
}
