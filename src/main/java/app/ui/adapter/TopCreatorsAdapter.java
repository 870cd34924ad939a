/*
 * Binds FriendsSearchDataModel entries into creator tiles, each with a first name, a profile
 * picture and a follow button styled from the item's follow and request flags. An entry flagged as
 * see-all shows the see-all layout and a shared click handler instead. The current user id is read
 * from the PostRequests session once, in the constructor, and each bind compares it with the
 * item's uuid to hide the button on the user's own tile. Button and tile taps go to
 * ActionClickListener3 and ChatActionClickListener, which receive this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.g;
import androidx.appcompat.widget.r0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.PostRequests;
import androidx.core.content.res.ResourcesCompat;
import app.text.TextColorHelper;

import java.util.ArrayList;
import java.util.List;

public final class TopCreatorsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FriendsSearchDataModel> friends;
    public PostRequests actions;
    public String currentUserId;
    /**
     * 0 picks the top_fans_item layout and any other value the three-column grid layout; the
     * constructor sets 1, so the grid is used unless a caller changes this public field before
     * views are created.
     */
    public int gridMode = 0;

    public TopCreatorsAdapter(Context context, PostRequests actions) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.actions = actions;
        this.gridMode = 1;

        // Read only once, so actions.session must be ready when the adapter is built and later
        // binds keep comparing against this value.
        currentUserId=actions.session.getCurrentUserId();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        if (gridMode == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.top_fans_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.top_fans_adapter_grid_3, parent, false);
        }
        return new FriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendViewHolder viewHolder = (FriendViewHolder) holder;

        if (this.friends.size() > 0) {
            final FriendsSearchDataModel item = this.friends.get(position);

            if (!item.isSeeAll()) {

                // Only the first space-separated word of the username is shown, e.g. "alpha beta"
                // shows "alpha"; a null username leaves the array empty and an empty string is
                // shown.
                String getName[] = new String[0];
                if(item.getUsername()!=null){
                     getName = item.getUsername().split(" ");
                }
                viewHolder.usernameText.setText(android.support.v4.media.h_2.e("").append(getName.length > 0 ? getName[0] : "").toString());

                String thumb = item.getProfile_image();

                // A picture is loaded only for a non-blank value that is not the literal text
                // null; otherwise any pending Glide load is cleared so it cannot overwrite the
                // default_profile image set next.
                if (thumb != null && !thumb.equals("null") && thumb.trim().length() != 0) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide
                            .with(context).load(thumb))
                            .error(R.drawable.default_profile))
                            .placeholder(R.drawable.default_profile))
                            .into(viewHolder.profileImage);
                } else {

                    com.bumptech.glide.Glide.with(context).clear(viewHolder.profileImage);
                    viewHolder.profileImage.setImageResource(R.drawable.default_profile);
                }

                //--------------------------User id check------------------------
                if(currentUserId.equals(item.getUuid()))
                {
                    // The current user's own tile hides the follow button; a null item uuid simply
                    // counts as another user.
                    viewHolder.followButton.setVisibility(View.GONE);
                }
                else
                {
                    //----------------------Follow check-------------------------
                    if (item.isIs_followed() && item.isIs_following()) {
                        // Both flags set shows Chat with white text and g.f applied with redColor.
                        viewHolder.followText.setText("Chat");
                        TextColorHelper.setTextColor(context, R.color.white, viewHolder.followText);
                        g.f(context, R.color.redColor, viewHolder.followButton);
                    } else {
                        // Exactly one flag set picks follow_back or following with black text;
                        // neither picks follow with white text on the button_border_white
                        // background. Clearing the tint list first means no tint is drawn over
                        // that background.
                        if (!item.isIs_followed() && item.isIs_following()) {

                            r0_2.e(context, R.string.follow_back, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.black, viewHolder.followText);
                            g.f(context, R.color.white, viewHolder.followButton);
                        } else if (item.isIs_followed() && !item.isIs_following()) {
                            r0_2.e(context, R.string.following, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.black, viewHolder.followText);
                            g.f(context, R.color.view_all_color, viewHolder.followButton);
                        } else {
                            r0_2.e(context, R.string.follow, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.white, viewHolder.followText);

                            viewHolder.followButton.setBackgroundTintList(null);
                            viewHolder.followButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.button_border_white, null));
                        }
                        // A pending request overrides the label chosen above, e.g. both flags
                        // false with is_requested true ends on requested with white text on
                        // button_border_white.
                        if (item.isIs_requested()) {
                            r0_2.e(context, R.string.requested, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.white, viewHolder.followText);
                            viewHolder.followButton.setBackgroundTintList(null);
                            viewHolder.followButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.button_border_white, null));
                        }
                    }
                    // Shown again because a recycled holder may last have hidden it for the
                    // current user's own tile.
                    viewHolder.followButton.setVisibility(View.VISIBLE);
                }

                // The bind-time position is captured, so the listener acts on the position this
                // tile had when last bound.
                viewHolder.followButton.setOnClickListener(new ActionClickListener3(this, viewHolder, position, item, 1));

                viewHolder.itemView.setOnClickListener(new ChatActionClickListener(this, item, 1));
                viewHolder.seeAllLayout.setVisibility(View.GONE);
                viewHolder.itemLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE leaves the item layout still taking up its space
                // while the see-all layout is drawn.
                viewHolder.itemLayout.setVisibility(View.INVISIBLE);
                viewHolder.seeAllLayout.setVisibility(View.VISIBLE);
                // Every see-all tile shares the single TopCreatorsClickListener.INSTANCE handler.
                viewHolder.itemView.setOnClickListener(TopCreatorsClickListener.INSTANCE);
            }

        }
    }


    @Override
    public int getItemCount() {

        return friends.size();
    }


    public static final class FriendViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public RelativeLayout seeAllLayout;
        public CustomTextView followText;
        public CustomTextView usernameText;
        public RelativeLayout followButton;
        public ImageView profileImage;

        public FriendViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rl_item);
            seeAllLayout = view.findViewById(R.id.rl_see_all);
            followText = view.findViewById(R.id.txt_follow);
            usernameText = view.findViewById(R.id.txt_username);
            followButton = view.findViewById(R.id.btn_follow);
            profileImage = view.findViewById(R.id.img_boys);
        }
    }


}
