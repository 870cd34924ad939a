/*
 * Shows users as list rows or grid cells. Each cell has an avatar, a first name and a follow
 * button whose label follows the relationship flags; entries flagged isSeeAll get a see-all cell
 * instead. Three constructors accept different presenter types. Each stores its presenter, reads
 * the current user id from that presenter's dataManager, and fixes layoutMode, which chooses the
 * layout at inflate time. setFriends replaces the list as a whole. Each bind creates click
 * listeners holding this adapter: ActionClickListener4 for see-all cells, and
 * FriendActionClickListener and FriendClickListener for users.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.ActivityRequestPresenter;
import app.callbacks3.PostRequests;
import app.callbacks3.SafetyNetPresenter;
import app.text.TextColorHelper;
import tint.ColorTintHelper;

public final class TopFansAdapter extends RecyclerView.Adapter<TopFansAdapter.FriendViewHolder> {
    /**
     * 0 inflates top_fans_item and any other value inflates top_fans_adapter_grid_3; only the
     * constructors set it, so it cannot change after creation.
     */
    public int layoutMode;
    public List<FriendsSearchDataModel> friends;
    /**
     * Left null by the SafetyNetPresenter constructor.
     */
    public String title;
    public Context context;
    /**
     * Exactly one of session, sessionSource and userSession is set, depending on which constructor
     * ran; the other two stay null.
     */
    public ActivityRequestPresenter session;
    public String currentUserId;

    public PostRequests sessionSource;
    public SafetyNetPresenter userSession;

    public TopFansAdapter(Context context, ActivityRequestPresenter sourceSession, String title) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.session = sourceSession;
        this.title = title;
        this.layoutMode = 0;
        // currentUserId must be non-null, because onBindViewHolder calls equals on it for every
        // user entry.
        this.currentUserId = sourceSession.dataManager.getCurrentUserId();
    }

    public TopFansAdapter(Context context, PostRequests sourceSession, String title) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.sessionSource = sourceSession;
        this.title = title;
        this.currentUserId = sourceSession.dataManager.getCurrentUserId();
        this.layoutMode = 1;
    }

    public TopFansAdapter(Context context, SafetyNetPresenter sourceSession) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.userSession = sourceSession;
        this.currentUserId = sourceSession.dataManager.getCurrentUserId();
        this.layoutMode = 0;
    }

    public void setFriends(List<FriendsSearchDataModel> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (layoutMode == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.top_fans_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.top_fans_adapter_grid_3, parent, false);
        }
        return new FriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FriendViewHolder holder, final int position) {
        // Binding requires a non-null list; an empty list binds nothing.
        if (this.friends.size() > 0) {
            final FriendsSearchDataModel friend = this.friends.get(position);

            // The normal content is made INVISIBLE rather than GONE, so the cell keeps its size
            // while the see-all layout is shown. The click listener receives code 0.
            if (friend.isSeeAll()) {
                holder.itemRoot.setVisibility(View.INVISIBLE);
                holder.seeAllLayout.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new ActionClickListener4(this, 0));
            } else {
                // Only the first space-separated word of the username is shown, so "first second"
                // shows "first". A null username shows an empty name.
                String[] names = {};
                if (friend.getUsername() != null) {
                    names = friend.getUsername().split(" ");
                }

                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(names.length > 0 ? names[0] : "");
                holder.usernameText.setText(sb.toString());
                String profilePic = friend.getProfile_image();

                // Null, blank values and the literal text "null" all count as no picture, and the
                // placeholder is then set directly without Glide.
                if (profilePic == null || profilePic.equals("null") || profilePic.trim().length() == 0) {
                    holder.avatarImage.setImageResource(R.drawable.ic_user_placeholder);
                } else {

                    ((RequestBuilder<?>) com.bumptech.glide.Glide.with(context).load(profilePic))
                            .error(R.drawable.ic_user_placeholder)
                            .placeholder(R.drawable.ic_user_placeholder)
                            .into(holder.avatarImage);
                }

                // The current user's own entry gets no follow button.
                if (currentUserId.equals(friend.getUuid())) {
                    holder.followButton.setVisibility(View.GONE);
                } else {
                    holder.followButton.setVisibility(View.VISIBLE);
                    // Label priority: invite when need_to_invite holds; else chat when followed
                    // and following are both true; else follow back, following or follow from
                    // those two flags, with requested overriding those three. Example: followed
                    // false, following true and requested true first sets follow back, then
                    // requested. Every branch sets the text, background, tint and text colour, so
                    // a recycled view keeps none of its earlier look.
                    if (friend.isNeed_to_invite()) {
                        holder.followText.setText("+ invite");
                        holder.followButton.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                        ColorTintHelper.applyBackgroundTint(context, R.color.white,
                                holder.followButton);
                        TextColorHelper.setTextColor(context, R.color.selected_color_new,
                                holder.followText);
                    } else if (friend.isIs_followed() && friend.isIs_following()) {
                        // Chat is the only filled state, with a selected_color_new tint and white
                        // text; every other state uses a white tint with selected_color_new text.
                        holder.followText.setText("chat");
                        TextColorHelper.setTextColor(context, R.color.white,
                                holder.followText);
                        holder.followButton.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                        ColorTintHelper.applyBackgroundTint(context, R.color.selected_color_new,
                                holder.followButton);
                    } else {
                        if (!friend.isIs_followed() && friend.isIs_following()) {
                            holder.followText.setText("follow back");
                            holder.followButton.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            ColorTintHelper.applyBackgroundTint(context, R.color.white,
                                    holder.followButton);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new,
                                    holder.followText);
                        } else if (friend.isIs_followed() && !friend.isIs_following()) {
                            holder.followText.setText("following");
                            holder.followButton.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            ColorTintHelper.applyBackgroundTint(context, R.color.white,
                                    holder.followButton);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new,
                                    holder.followText);
                        } else {
                            ColorTintHelper.applyBackgroundTint(context, R.color.white,
                                    holder.followButton);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new,
                                    holder.followText);
                            holder.followButton.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            holder.followText.setText("follow");
                        }

                        if (friend.isIs_requested()) {
                            ColorTintHelper.applyBackgroundTint(context, R.color.white,
                                    holder.followButton);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new,
                                    holder.followText);
                            holder.followButton.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            holder.followText.setText("requested");
                        }
                    }
                }

                // Hands the listener the holder, the position fixed at bind time and the friend.
                holder.followButton.setOnClickListener(new FriendActionClickListener(this, holder, position, friend));

                holder.itemView.setOnClickListener(new FriendClickListener(this, friend, 0));
                // Restores the normal content, because this holder may have shown a see-all entry
                // before.
                holder.seeAllLayout.setVisibility(View.GONE);
                holder.itemRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public static final class FriendViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView avatarImage;
        public RelativeLayout followButton;
        public CustomTextView followText;
        public RelativeLayout itemRoot;
        public RelativeLayout seeAllLayout;
        public CustomTextView usernameText;

        /**
         * Both layouts must contain these ids, because the same holder serves either layoutMode.
         */
        public FriendViewHolder(View view) {
            super(view);
            this.itemRoot = view.findViewById(R.id.rl_item);
            this.seeAllLayout = view.findViewById(R.id.rl_see_all);
            this.followText = view.findViewById(R.id.txt_follow);
            this.usernameText = view.findViewById(R.id.txt_username);
            this.followButton = view.findViewById(R.id.btn_follow);
            this.avatarImage = view.findViewById(R.id.img_boys);
        }
    }
}
