/*
 * Fills a RecyclerView of friend-search results, some of which are ad entries. A user entry gets a
 * name, a unique name, a profile picture and a follow button whose label and colours come from two
 * follow flags. An ad entry has all of these cleared. setFriends swaps in a new list and redraws
 * everything. Clicks go to FollowButtonListener and ListItemClickListener, which are built with
 * this adapter, the row data and the position at bind time.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import tint.ColorTintHelper;
import app.text.TextColorHelper;

import java.util.ArrayList;
import java.util.List;

public final class FriendsSearchAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Used here only as a switch: when it is null, no row shows the follow button.
     */
    public FriendActionListener listener;
    public List<FriendsSearchDataModel> friends;
    /**
     * Compared with each row's uuid so that the current user's own row never shows a follow
     * button; if it is null, binding a user row throws.
     */
    public String currentUserUuid;

    public FriendsSearchAdapter2(Context context, String cuid,
                                 FriendActionListener listener) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.currentUserUuid = cuid;

        this.listener = listener;
    }

    /**
     * Stores the given list reference as it is, without copying it, so later changes the caller
     * makes to that list show up on the next redraw. A null list throws at the log call.
     */
    public void setFriends(List<FriendsSearchDataModel> data) {
        this.friends = data;
        Log.e("list DATA: ", data.toString());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        FriendViewHolder holder = (FriendViewHolder) h;
        // An empty list binds nothing. getItemCount reports zero in that case, so this method is
        // not normally called then.
        if (friends.size() > 0) {

            FriendsSearchDataModel data = friends.get(position);

            // Ad entries get no user data; only user entries get a name, image and button state.
            if (!data.isAds()) {
                holder.nameText.setText(data.getUsername());
                holder.uniqueNameText.setText(data.getUnique_name());
                String profileImage = data.getProfile_image();

                // A missing picture, the literal text "null" and a blank string all get the
                // placeholder instead of a Glide load.
                if (profileImage != null && !profileImage.equals("null") && profileImage.trim().length() != 0) {
                    RequestBuilder requestBuilder = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(profileImage);
                    requestBuilder = (RequestBuilder) requestBuilder.error(R.drawable.ic_user_placeholder);
                    requestBuilder = (RequestBuilder) requestBuilder.placeholder(R.drawable.ic_user_placeholder);
                    requestBuilder.into(holder.profileImage);
                } else {
                    holder.profileImage.setImageResource(R.drawable.ic_user_placeholder);
                }
                // Visibility is reset to VISIBLE first because holders are recycled. A row that an
                // earlier bind hid would otherwise stay hidden.
                holder.buttonLayout.setVisibility(View.VISIBLE);
                // Four cases follow: both flags true gives "Chat", only is_following gives "follow
                // back", only is_followed gives "Unfollow", and neither gives "follow" with a
                // bordered background.
                if (listener == null || currentUserUuid.equals(data.getUuid())) {

                    holder.buttonLayout.setVisibility(View.GONE);

                } else if (data.isIs_followed() && data.isIs_following()) {
                    holder.followButton.setText("Chat");
                    TextColorHelper.setTextColor(context, R.color.white, holder.followButton);
                    ColorTintHelper.applyBackgroundTint(context, R.color.selected_color_new, holder.buttonLayout);
                } else if (!data.isIs_followed() && data.isIs_following()) {
                    androidx.appcompat.widget.r0_2.e(context, R.string.follow_back, holder.followButton);
                    TextColorHelper.setTextColor(context, R.color.selected_color_new, holder.followButton);
                    ColorTintHelper.applyBackgroundTint(context, R.color.white, holder.buttonLayout);
                } else if (data.isIs_followed() && !data.isIs_following()) {
                    holder.followButton.setText("Unfollow");
                    TextColorHelper.setTextColor(context, R.color.selected_color_new, holder.followButton);
                    ColorTintHelper.applyBackgroundTint(context, R.color.white, holder.buttonLayout);
                } else {
                    ColorTintHelper.applyBackgroundTint(context, R.color.selected_color_new, holder.buttonLayout);
                    TextColorHelper.setTextColor(context, R.color.white, holder.followButton);
                    // The later setBackground call replaces the background that was just tinted,
                    // so this case ends up with the bordered drawable.
                    holder.buttonLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                    androidx.appcompat.widget.r0_2.e(context, R.string.follow, holder.followButton);
                }

                // New listeners are made on every bind and capture this row's data and position,
                // so they hold the values from the last bind.
                holder.buttonLayout.setOnClickListener(new FollowButtonListener(this, holder, data, position));
                holder.itemView.setOnClickListener(new ListItemClickListener(this, data, 0));

            } else {
                // Ad rows reuse recycled holders, so every field and listener a user row may have
                // set is cleared. Otherwise an old name, picture or click action would appear on
                // the ad row.
                holder.nameText.setText("");
                holder.uniqueNameText.setText("");
                // Cancels any Glide request still pending for this image view, so a late download
                // cannot overwrite the placeholder set next.
                com.bumptech.glide.Glide.with(context).clear(holder.profileImage);
                holder.profileImage.setImageResource(R.drawable.ic_user_placeholder);
                holder.buttonLayout.setVisibility(View.GONE);
                holder.buttonLayout.setOnClickListener(null);
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.add_friends_list_item, parent, false);
        return new FriendViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    /**
     * Has no methods; the adapter only checks whether an instance was given.
     */
    public interface FriendActionListener {

    }

    /**
     * Looks up the row's views once from add_friends_list_item so that binding can reuse them.
     */
    public static final class FriendViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView nameText, uniqueNameText, followButton;

        public CustomCircularImageView profileImage;
        public RelativeLayout buttonLayout;


        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            uniqueNameText = itemView.findViewById(R.id.user_unique_name);
            nameText = itemView.findViewById(R.id.user_name);
            profileImage = itemView.findViewById(R.id.user_pic);
            followButton = itemView.findViewById(R.id.btn_follow);
            buttonLayout = itemView.findViewById(R.id.rl_button);


        }
    }
}
