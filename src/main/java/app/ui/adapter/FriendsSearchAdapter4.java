/*
 * Shows friend-search results as rows with a name, a unique name, an avatar and a follow button.
 * Binding compares each result's uuid with the signed-in user's id: the user's own row hides the
 * button. Other rows get a label and colours from the follow flags, and a pending request
 * overrides all but the chat case. Button taps go to FriendSearchClickListener and row taps to
 * WatchlistMemberClickListener, each built with this adapter and the row's friend. Callers fill
 * the public friends list, which starts empty.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextColorHelper;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class FriendsSearchAdapter4 extends RecyclerView.Adapter {

    public FriendSelectListener listener;
    public List<FriendsSearchDataModel> friends;
    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    public View currentView;
    public String currentUserId;
    public Context context;

    public FriendsSearchAdapter4(Context context, String currentUserId, FriendSelectListener listener) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.currentUserId = currentUserId;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.members_list_item, parent, false);
        return new FriendViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderValue, int position) {

        FriendViewHolder holder = (FriendViewHolder) holderValue;

        if (friends.size() > 0) {

            FriendsSearchDataModel friend = friends.get(position);

            holder.usernameText.setText(friend.getUsername());
            holder.uniqueNameText.setText(android.support.v4.media.h_2.e("@").append(friend.getUnique_name()).toString());

            String profileUrl = friend.getProfile_image();
            // The same drawable id is used as the placeholder while loading and as the image shown
            // if loading fails.
            Glide.with(context)
                    .load(profileUrl)
                    .centerCrop()
                    .placeholder(2131230843)
                    .error(2131230843)
                    .into(holder.userPic);

            // currentUserId must not be null, since equals is called on it; a friend with a null
            // uuid counts as another user.
            if (currentUserId.equals(friend.getUuid())) {
                holder.followLayout.setVisibility(View.GONE);
            } else {

                // Four cases from the two flags: both set gives "Chat", following only gives
                // "Follow back", followed only gives "Following", neither gives "Follow". A filled
                // background pairs with white text, and a white background pairs with
                // selected-colour text.
                if (friend.isIs_followed() && friend.isIs_following()) {
                    holder.followText.setText("Chat");
                    TextColorHelper.setTextColor(context, R.color.white, holder.followText);

                    androidx.activity.g.f(context, R.color.selected_color_new, holder.followLayout);
                } else {
                    if (!friend.isIs_followed() && friend.isIs_following()) {
                        androidx.appcompat.widget.r0_2.e(context, R.string.follow_back, holder.followText);
                        TextColorHelper.setTextColor(context, R.color.selected_color_new, holder.followText);
                        androidx.activity.g.f(context, R.color.white, holder.followLayout);
                    } else if (friend.isIs_followed() && !friend.isIs_following()) {
                        androidx.appcompat.widget.r0_2.e(context, R.string.following, holder.followText);
                        TextColorHelper.setTextColor(context, R.color.white, holder.followText);
                        androidx.activity.g.f(context, R.color.selected_color_new, holder.followLayout);
                    } else {
                        androidx.appcompat.widget.r0_2.e(context, R.string.follow, holder.followText);
                        TextColorHelper.setTextColor(context, R.color.selected_color_new, holder.followText);
                        androidx.activity.g.f(context, R.color.white, holder.followLayout);
                    }
                    // This check runs after the three-way choice, so a pending request replaces
                    // its label. For example, a friend with neither flag but is_requested shows
                    // "Requested" rather than "Follow". The "Chat" case is never overridden.
                    if (friend.isIs_requested()) {
                        androidx.appcompat.widget.r0_2.e(context, R.string.requested, holder.followText);
                        TextColorHelper.setTextColor(context, R.color.white, holder.followText);
                        androidx.activity.g.f(context, R.color.selected_color_new, holder.followLayout);
                    }
                }
                // The button is made visible again here because a holder rebound after the data
                // changes may have been hidden on an earlier bind.
                holder.followLayout.setVisibility(View.VISIBLE);

            }

            // Listeners are replaced on every bind so the holder always points at the current
            // position and friend.
            holder.followLayout.setOnClickListener(new FriendSearchClickListener(this, holder, position, friend));

            holder.itemView.setOnClickListener(new WatchlistMemberClickListener(this, friend));


        }

    }


    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions; they are only used if stable ids are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands a holder from one
        // position to another.
        return position;
    }


    public static final class FriendViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout followLayout;
        public CustomTextView followText;
        public CustomCircularImageView userPic;
        public CustomTextView uniqueNameText;
        public CustomTextView usernameText;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);

            followLayout = itemView.findViewById(R.id.btn_follow);
            followText = itemView.findViewById(R.id.txt_follow);

            userPic = itemView.findViewById(R.id.user_pic);
            uniqueNameText = itemView.findViewById(R.id.txt_uniquename);
            usernameText = itemView.findViewById(R.id.txt_username);


        }
    }

    /**
     * Has no methods; the adapter only stores the instance passed to its constructor.
     */
    public interface FriendSelectListener {

    }
}
