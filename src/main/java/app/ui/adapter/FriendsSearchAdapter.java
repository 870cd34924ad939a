/*
 * Binds FriendsSearchDataModel rows into either a list item or a grid item, a choice fixed by
 * which constructor built the adapter. Each bind fills in the name and avatar, and sets an action
 * button whose label and colours come from the user's invite, follow and request flags. It then
 * attaches fresh click listeners that carry the adapter and that row's user. The list layout also
 * shows a cinematch percentage and up to five follower thumbnails with a count, while the grid
 * shows a unique name. setFriends swaps in a whole new list and redraws every row; ad rows are
 * counted but shown blank, and the signed-in user's own row never shows the button.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.GiftRequests;
import app.callbacks3.MediaPresenter2;
import navigation.NavigationHelper;
import app.support.AppUtils;
import app.text.TextColorHelper;
import tint.ColorTintHelper;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a user list, shown as a list (layoutType 0) or a grid (layoutType 1).
 */
public final class FriendsSearchAdapter extends RecyclerView.Adapter {
    /**
     * Read once from the session in either constructor; onBindViewHolder calls equals on it for
     * every row, so it must not be null.
     */
    public String currentUserId;
    public Context context;
    /**
     * Both constructors cast the context to Activity, so building the adapter with any other
     * Context throws ClassCastException.
     */
    public Activity activity;
    /**
     * Set only by the two-argument list constructor; stays null for grid adapters.
     */
    public GiftRequests presenter;
    /**
     * Set only by the grid constructor, which reads the current user id through it.
     */
    public MediaPresenter2 sessionHelper;
    /**
     * Starts empty and is replaced by reference in setFriends, so later changes to the caller's
     * list show up here without a notify.
     */
    public List<FriendsSearchDataModel> friends;

    /**
     * 0 selects the list item with cinematch and follower views, 1 the grid item with a unique
     * name; the constructors fix it and the holder reads it to decide which views to look up.
     */
    public int layoutType = 0;
    /**
     * When true the button is hidden on every row, applied after the label logic; only the grid
     * constructor sets it.
     */
    public boolean hideFollowButton;

    public int limit = 0;
    /**
     * Null for list adapters, since only the grid constructor assigns it.
     */
    public FriendActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FriendViewHolder viewHolder;

        // viewType is ignored, so every row of one adapter uses the same layout, and layoutType
        // also goes to the holder so list-only views are looked up only for the list layout.
        if (layoutType == 0) {
            viewHolder = new FriendViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.connect_user_list_item, parent, false), layoutType);
        } else {
            viewHolder = new FriendViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.grid_user_item_layout, parent, false), layoutType);
        }

        return viewHolder;
    }

    /**
     * Grid constructor: always layoutType 1, and sessionHelper must already expose a dataManager
     * to read the current user id.
     */
    public FriendsSearchAdapter(Context context, MediaPresenter2 sessionHelper, int limit, boolean hideFollowButton, FriendActionListener listener) {
        this.context = context;
        this.activity = (Activity) context;
        this.friends = new ArrayList<>();
        this.sessionHelper = sessionHelper;
        this.layoutType = 1;
        this.limit = limit;
        currentUserId = sessionHelper.dataManager.getCurrentUserId();
        this.hideFollowButton = hideFollowButton;
        this.listener = listener;
    }

    /**
     * List constructor: always layoutType 0, leaves listener null and hideFollowButton false, and
     * reads the user id through the presenter's dataManager.
     */
    public FriendsSearchAdapter(Context context, GiftRequests presenter) {
        this.context = context;
        this.activity = (Activity) context;
        this.friends = new ArrayList<>();
        this.presenter = presenter;
        this.layoutType = 0;
        currentUserId = presenter.dataManager.getCurrentUserId();
    }

    /** Navigates to a user's profile. Passes {@code user_id} and {@code user}=otherUser if not self. */
    public final void openProfile(String uuid, View view) {
        // uuid must be non-null, since equals is called on it; for the signed-in user both keys
        // are put as null, so only other users' profiles carry an id.
        Bundle bundle = new Bundle();
        if (uuid.equals(currentUserId)) {
            bundle.putString("user", null);
            bundle.putString("user_id", null);
        } else {
            bundle.putString("user", "otherUser");
            bundle.putString("user_id", uuid);
        }
        // "from" is the same for every call, whichever row opened the profile.
        bundle.putString("from", "user_list");
        NavOptions slideOPtions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, slideOPtions);
    }

    /** Replaces the entire friend list and refreshes the RecyclerView. */
    public void setFriends(List<FriendsSearchDataModel> friends) {
        this.friends = friends;
        // Logs the whole list's toString at error level on each call, which grows with the list
        // size.
        Log.e("list DATA: ", friends.toString());
        // Rebinds every visible row, since no finer change is known after a full swap.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates FriendViewHolder.
        final FriendViewHolder viewHolder = (FriendViewHolder) holder;

        // With an empty list getItemCount is 0, so this guard only matters if binding is asked for
        // while the list is empty.
        if (friends.size() > 0) {
            final FriendsSearchDataModel user = friends.get(position);
            // Rows flagged as ads show no user: the else branch clears what a recycled holder
            // showed and drops its click listeners.
            if (!user.isAds()) {
                viewHolder.name.setText(user.getUsername());
                String image = user.getProfile_image();
                // The literal string "null" and blank strings count as no image; for example "   "
                // fails the trim check and shows default_profile.
                if (image != null && !image.equals("null") && image.trim().length() != 0) {
                    com.bumptech.glide.Glide.with(context).load(image)
                            .error(R.drawable.ic_user_placeholder)
                            .placeholder(R.drawable.ic_user_placeholder)
                            .into(viewHolder.profileImage);
                } else {
                    // Clearing cancels any pending load on this recycled view, so an earlier
                    // user's avatar can't arrive later and replace the default.
                    com.bumptech.glide.Glide.with(context).clear(viewHolder.profileImage);
                    viewHolder.profileImage.setImageResource(R.drawable.default_profile);
                }
                // Both branches set a colour because the view is recycled and would keep the last
                // row's border.
                if (user.isSelected()) {
                    viewHolder.profileImage.setBorderColor(context.getResources().getColor(R.color.selected_color_new));
                } else {
                    viewHolder.profileImage.setBorderColor(context.getResources().getColor(R.color.white));
                }
                // The visibility set here is recomputed after the layout-specific block, so that
                // later check decides.
                if (currentUserId.equals(user.getUuid())) {

                    viewHolder.buttonLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.buttonLayout.setVisibility(View.VISIBLE);
                    // Order of precedence: invite first, then mutual follow ("chat"), then the
                    // one-way states; for example is_followed true with is_following false gives
                    // "following".
                    if (user.isNeed_to_invite()) {
                        viewHolder.followButton.setText("+ invite");
                        viewHolder.buttonLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                        ColorTintHelper.applyBackgroundTint(context,R.color.selected_color_new,viewHolder.buttonLayout);
                        TextColorHelper.setTextColor(context,R.color.white,viewHolder.followButton);
                    } else if (user.isIs_followed() && user.isIs_following()) {
                        viewHolder.followButton.setText("chat");
                        TextColorHelper.setTextColor(context,R.color.selected_color_new,viewHolder.followButton);
                        viewHolder.buttonLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                        ColorTintHelper.applyBackgroundTint(context,R.color.white,viewHolder.buttonLayout);
                    } else {
                        // Inside this branch at most one of the two flags is true, since the case
                        // with both true was handled above.
                        if (!user.isIs_followed() && user.isIs_following()) {
                            viewHolder.followButton.setText("follow back");
                            viewHolder.buttonLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            ColorTintHelper.applyBackgroundTint(context,R.color.selected_color_new,viewHolder.buttonLayout);
                            TextColorHelper.setTextColor(context,R.color.white,viewHolder.followButton);

                        } else if (user.isIs_followed() && !user.isIs_following()) {
                            viewHolder.followButton.setText("following");
                            viewHolder.buttonLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            ColorTintHelper.applyBackgroundTint(context,R.color.selected_color_new,viewHolder.buttonLayout);
                            TextColorHelper.setTextColor(context,R.color.white,viewHolder.followButton);
                        } else {
                            ColorTintHelper.applyBackgroundTint(context,R.color.white,viewHolder.buttonLayout);
                            TextColorHelper.setTextColor(context,R.color.selected_color_new,viewHolder.followButton);
                            viewHolder.buttonLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            viewHolder.followButton.setText("follow");
                        }
                        // Checked after the one-way labels, so "requested" overrides "follow",
                        // "follow back" or "following", but never "chat" or "+ invite".
                        if (user.isIs_requested()) {
                            ColorTintHelper.applyBackgroundTint(context,R.color.selected_color_new,viewHolder.buttonLayout);
                            TextColorHelper.setTextColor(context,R.color.white,viewHolder.followButton);
                            viewHolder.buttonLayout.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            viewHolder.followButton.setText("requested");
                        }
                    }


                }
                // These views exist only in list holders; the grid branch would meet null fields
                // here.
                if (layoutType == 0) {
                    // A null or 0 cinematch clears the text view.
                    if (user.getCinematch() != null && user.getCinematch() != 0) {
                        // For example 87 shows "87% cinematch".
                        viewHolder.cinematchText.setText(user.getCinematch() + "% cinematch");
                    } else {
                        viewHolder.cinematchText.setText("");
                    }
                    ArrayList<String> followUperList = user.getFollow_users_profile_img();
                    // r is the total follower count, while the list holds at most a few thumbnail
                    // URLs.
                    int r = user.getFollow_users_count();
                    // A null image list hides followersLayout.
                    if (followUperList != null) {
                        viewHolder.followersLayout.setVisibility(View.VISIBLE);
                        {
                            // With r = 12 and 5 thumbnails, i = 7 and the text reads "+" plus the
                            // formatted 7 plus " followers"; when r is 0 the text isn't set here.
                            if (r != 0) {
                                int i = r - followUperList.size();

                                if (i > 0) {
                                    viewHolder.othersText.setText("+" + AppUtils.formatCount(i) + " followers");
                                } else {
                                    viewHolder.othersText.setText(" followers");

                                }
                            }
                        }

                        // One branch per size from 5 down to 1 shows exactly that many thumbnails
                        // and hides the rest, because a recycled row may still show views from a
                        // user with more followers.
                        if (followUperList.size() == 5) {
                            viewHolder.followerImage1.setVisibility(View.VISIBLE);
                            viewHolder.followerImage2.setVisibility(View.VISIBLE);
                            viewHolder.followerImage3.setVisibility(View.VISIBLE);
                            viewHolder.followerImage4.setVisibility(View.VISIBLE);
                            viewHolder.followerImage5.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(followUperList.get(0))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage1);
                            Glide.with(context)
                                    .load(followUperList.get(1))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage2);
                            Glide.with(context)
                                    .load(followUperList.get(2))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage3);
                            Glide.with(context)
                                    .load(followUperList.get(3))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage4);
                            Glide.with(context)
                                    .load(followUperList.get(4))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage5);

                        } else if (followUperList.size() == 4) {
                            viewHolder.followerImage1.setVisibility(View.VISIBLE);
                            viewHolder.followerImage2.setVisibility(View.VISIBLE);
                            viewHolder.followerImage3.setVisibility(View.VISIBLE);
                            viewHolder.followerImage4.setVisibility(View.VISIBLE);
                            viewHolder.followerImage5.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(followUperList.get(0))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage1);
                            Glide.with(context)
                                    .load(followUperList.get(1))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage2);
                            Glide.with(context)
                                    .load(followUperList.get(2))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage3);
                            Glide.with(context)
                                    .load(followUperList.get(3))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage4);


                        } else if (followUperList.size() == 3) {
                            viewHolder.followerImage1.setVisibility(View.VISIBLE);
                            viewHolder.followerImage2.setVisibility(View.VISIBLE);
                            viewHolder.followerImage3.setVisibility(View.VISIBLE);
                            viewHolder.followerImage4.setVisibility(View.GONE);
                            viewHolder.followerImage5.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(followUperList.get(0))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage1);
                            Glide.with(context)
                                    .load(followUperList.get(1))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage2);
                            Glide.with(context)
                                    .load(followUperList.get(2))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage3);

                        } else if (followUperList.size() == 2) {
                            viewHolder.followerImage1.setVisibility(View.VISIBLE);
                            viewHolder.followerImage2.setVisibility(View.VISIBLE);
                            viewHolder.followerImage3.setVisibility(View.GONE);
                            viewHolder.followerImage4.setVisibility(View.GONE);
                            viewHolder.followerImage5.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(followUperList.get(0))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage1);
                            Glide.with(context)
                                    .load(followUperList.get(1))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage2);

                        } else if (followUperList.size() == 1) {
                            viewHolder.followerImage1.setVisibility(View.VISIBLE);
                            viewHolder.followerImage2.setVisibility(View.GONE);
                            viewHolder.followerImage3.setVisibility(View.GONE);
                            viewHolder.followerImage4.setVisibility(View.GONE);
                            viewHolder.followerImage5.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(followUperList.get(0))
                                    .placeholder(R.drawable.ic_small_user_placeholder)
                                    .error(R.drawable.ic_small_user_placeholder)
                                    .into(viewHolder.followerImage1);

                        } else {
                            // Sizes 0 and above 5 both land here and hide the whole follower
                            // strip.
                            viewHolder.followersLayout.setVisibility(View.GONE);
                        }


                    } else {
                        viewHolder.followersLayout.setVisibility(View.GONE);
                    }
                } else {
                    // The grid layout shows the unique name in place of cinematch and followers.
                    viewHolder.uniqueName.setText(user.getUnique_name());
                }
                // Applied last, and the signed-in user's own row stays hidden either way.
                if (hideFollowButton || currentUserId.equals(user.getUuid())) {
                    viewHolder.buttonLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.buttonLayout.setVisibility(View.VISIBLE);
                }
                // New listeners are made on every bind, so each one holds the user and position of
                // this bind and not of a recycled row's earlier user.
                viewHolder.buttonLayout.setOnClickListener(new FriendInviteClickListener(this, user, viewHolder, position));

                viewHolder.profileImage.setOnClickListener(new ItemClickListener3(this, position, user, 1));
                viewHolder.name.setOnClickListener(new FriendNameClickListener(this, user));

                viewHolder.itemView.setOnClickListener(new ConnectClickListener(this, user, 0));
            } else {
                viewHolder.name.setText("");
                com.bumptech.glide.Glide.with(context).clear(viewHolder.profileImage);
                viewHolder.profileImage.setImageResource(R.drawable.default_profile);
                // Only the views that exist for this holder's layout are reset.
                if (layoutType == 0) {
                    viewHolder.cinematchText.setText("");
                    viewHolder.followersLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.uniqueName.setText("");
                }
                viewHolder.buttonLayout.setVisibility(View.GONE);
                viewHolder.buttonLayout.setOnClickListener(null);
                viewHolder.profileImage.setOnClickListener(null);
                viewHolder.name.setOnClickListener(null);
                viewHolder.itemView.setOnClickListener(null);
            }
        }

    }

    /**
     * Declares no methods; the adapter only stores it.
     */
    public interface FriendActionListener {}

    @Override
    public int getItemCount() {
        // Ad rows are counted too.
        return friends.size();
    }

    /**
     * ViewHolder for a user row.
     * The cinematch and follower views are only bound for layoutType 0.
     */
    public static final class FriendViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView profileImage;

        public CustomTextView name, followButton, uniqueName, cinematchText;
        public RelativeLayout buttonLayout;
        public CustomCircularImageView followerImage1, followerImage2, followerImage3, followerImage4, followerImage5;
        public CustomTextView othersText;
        public LinearLayout followersLayout;

        /**
         * Views shared by both layouts are looked up always; the list-only fields stay null when
         * layoutType is 1, so binding code must check layoutType before touching them.
         */
        public FriendViewHolder(View itemView, int layoutType) {
            super(itemView);
            name = itemView.findViewById(R.id.user_name);
            uniqueName = itemView.findViewById(R.id.unique_name);
            profileImage = itemView.findViewById(R.id.user_pic);

            followButton = itemView.findViewById(R.id.btn_follow);
            buttonLayout = itemView.findViewById(R.id.rl_button);
            if (layoutType == 0) {
                cinematchText = itemView.findViewById(R.id.user_cinematch);
                followerImage1 = itemView.findViewById(R.id.iv_user_1);
                followerImage2 = itemView.findViewById(R.id.iv_user_2);
                followerImage3 = itemView.findViewById(R.id.iv_user_3);
                followerImage4 = itemView.findViewById(R.id.iv_user_4);
                followerImage5 = itemView.findViewById(R.id.iv_user_5);
                othersText = itemView.findViewById(R.id.txt_others);
                followersLayout = itemView.findViewById(R.id.ll_users);
            }


        }
    }

}
