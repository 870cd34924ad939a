/*
 * Binds a list of user rows for friend search and suggestion screens, using one of two row layouts
 * chosen by the adapter-wide viewType field. Each constructor stores exactly one presenter, and
 * that presenter decides where follow requests and invite notifications go, checked in the order
 * friend-request, then suggestion, then friends. Binding turns each user's invite and follow flags
 * into a button label and colours. FriendFollowClickListener later reads that label text to pick
 * its action, so labels and click handling must change together. Suggestion rows of type 1 also
 * carry an ignore button that removes the row locally.
 */
package app.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.GiftRequests;
import app.callbacks3.HideSuggestionCallback;
import app.callbacks3.RequestSender;
import app.callbacks3.SafetyNetPresenter;
import app.data.repository.ApiService;
import app.listener.CastListener;
import app.listener.MenuListener;
import app.listener.SeasonListener;
import app.support.NetworkUtils;
import app.ui.adapter.ProfileClickListener;
import mvp.BasePresenter;
import app.text.TextColorHelper;
import tint.ColorTintHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are bound from friends using whichever presenter the constructor stored; the context must
 * be an Activity, because each constructor casts it.
 */
public final class FriendsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public Context context;
    /**
     * This is the signed-in user's id, read once from the presenter's api service at construction;
     * rows whose uuid equals it get no follow button.
     */
    public String currentUserId;
    /**
     * setFriends stores the caller's list reference, and the ignore handler removes entries from
     * it directly, so a list passed in is modified by the adapter.
     */
    public List<FriendsSearchDataModel> friends;
    /**
     * Only one of these three presenters is set, by whichever constructor ran; the other two stay
     * null.
     */
    public RequestSender friendsPresenter;
    public GiftRequests friendRequestPresenter;
    public SafetyNetPresenter suggestionPresenter;
    /**
     * Set by the constructor and read by onCreateViewHolder in place of its own viewType
     * parameter.
     */
    public int viewType = 0;

    /**
     * Holder for the type 0 add-people layout; every view it looks up is filled on each bind.
     */
    public static final class AddPeopleViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView cinematchView;
        public CustomTextView commonUserView;
        public CustomTextView followButton;
        public RelativeLayout followButtonContainer;
        public CustomTextView friendsCount;
        public CustomTextView genreCount;
        public CustomTextView languageCount;
        public ImageView profileImage;
        public CustomTextView seenCount;
        public CustomTextView userName;
        public CustomTextView userUniqueName;

        public AddPeopleViewHolder(View userView) {
            super(userView);
            userUniqueName = (CustomTextView) userView.findViewById(R.id.user_uniquename);
            userName = (CustomTextView) userView.findViewById(R.id.user_name);
            profileImage = (ImageView) userView.findViewById(R.id.user_pic);
            followButton = (CustomTextView) userView.findViewById(R.id.btn_follow);
            followButtonContainer = (RelativeLayout) userView.findViewById(R.id.rl_button);
            languageCount = (CustomTextView) userView.findViewById(R.id.txt_language_count);
            friendsCount = (CustomTextView) userView.findViewById(R.id.txt_friends_count);
            seenCount = (CustomTextView) userView.findViewById(R.id.txt_seen_count);
            genreCount = (CustomTextView) userView.findViewById(R.id.txt_genre_count);
            cinematchView = (CustomTextView) userView.findViewById(R.id.txt_cinematch);
            commonUserView = (CustomTextView) userView.findViewById(R.id.txt_user_common);
        }
    }

    /**
     * This class is non-static so its constructor can read the adapter's viewType. Type 1 looks up
     * the unique name, picture and ignore button; other types look up the seen count and circular
     * image, and the rest stay null. Bind code must check viewType before touching any of these.
     */
    public final class SuggestedFriendViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView followButton;
        public RelativeLayout followButtonContainer;
        public RelativeLayout ignoreButton;
        public CustomTextView seenCount;
        public ImageView profileImage;
        public CustomTextView uniqueName;
        public CustomCircularImageView userImage;
        public CustomTextView userName;

        public SuggestedFriendViewHolder(View itemView) {
            super(itemView);
            userName = (CustomTextView) itemView.findViewById(R.id.user_name);
            followButton = (CustomTextView) itemView.findViewById(R.id.btn_follow);
            followButtonContainer = (RelativeLayout) itemView.findViewById(R.id.rl_follow_button);

            if (viewType == 1) {
                uniqueName = (CustomTextView) itemView.findViewById(R.id.user_uniquename);
                profileImage = (ImageView) itemView.findViewById(R.id.user_pic);
                ignoreButton = (RelativeLayout) itemView.findViewById(R.id.rl_ignore_button);
            } else {
                seenCount = (CustomTextView) itemView.findViewById(R.id.txt_seen_count);
                userImage = (CustomCircularImageView) itemView.findViewById(R.id.user_img);
            }
        }
    }

    /**
     * Friend-request screen constructor. viewType stays 0, so rows use the add-people layout and
     * follow taps go to submitGift.
     */
    public FriendsSearchAdapter(Context context, GiftRequests presenterImpl) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.friendRequestPresenter = presenterImpl;
        this.activity = (Activity) context;
        this.currentUserId = presenterImpl.apiService.getCurrentUserId();
    }

    /**
     * Sends a follow-type action for one user as a JSON body holding target_user. The
     * friend-request presenter wins when present, otherwise the suggestion presenter gets the
     * action; an adapter built with the friends presenter reaches neither branch. A JSONException
     * is printed and swallowed, so the caller gets no signal.
     */
    public final void sendFollowRequest(String userId, String action, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("target_user", userId);
            GiftRequests giftRequests = this.friendRequestPresenter;
            if (giftRequests != null) {
                giftRequests.submitGift(this.activity, jsonObject, action, position, true);
            } else {
                SafetyNetPresenter safetyNetPresenter = this.suggestionPresenter;
                if (safetyNetPresenter != null) {
                    safetyNetPresenter.submitReview(this.activity, jsonObject, action, position, 4);
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Opens the system share chooser with a plain-text message ending in the given link. First it
     * calls hideLoading on the friend-request view, or onStart on the suggestion or friends view,
     * in the same precedence FriendFollowClickListener uses just before calling this method.
     */
    public final void shareInvite(String link, String message) {
        BasePresenter basePresenter = this.friendRequestPresenter;
        if (basePresenter != null) {
            ((SeasonListener) basePresenter.viewRef.get()).hideLoading();
        } else {
            BasePresenter basePresenter2 = this.suggestionPresenter;
            if (basePresenter2 != null) {
                ((MenuListener) basePresenter2.viewRef.get()).onStart();
            } else {
                BasePresenter basePresenter3 = this.friendsPresenter;
                if (basePresenter3 != null) {
                    ((CastListener) basePresenter3.viewRef.get()).onStart();
                }
            }
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        // The shared text is a fixed sentence, with the link appended after its trailing space.
        sendIntent.putExtra("android.intent.extra.TEXT", "Streamly Helps me find what to watch in seconds. Join me on Streamly and lets share what to stream " + link);
        sendIntent.setType("text/*");
        // Starting the chooser from the stored context relies on that context being the Activity
        // cast at construction.
        this.context.startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Replaces the whole list and redraws every row; the list is also written to the error log.
     */
    public final void setFriends(List<FriendsSearchDataModel> friends) {
        this.friends = friends;
        Log.e("list DATA: ", friends.toString());
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (this.friends.size() > 0) {
            final FriendsSearchDataModel friend = this.friends.get(position);
            // The adapter-wide type picks which holder class to cast to, matching the holder that
            // onCreateViewHolder built from the same field.
            int type = this.viewType;
            if (type == 0) {
                AddPeopleViewHolder userHolder = (AddPeopleViewHolder) holder;
                userHolder.userName.setText(friend.getUsername());
                if (friend.getUnique_name() != null) {
                    userHolder.userUniqueName.setText(friend.getUnique_name());
                }
                String image = friend.getProfile_image();
                // A missing picture is recognised three ways: null, the literal text "null", or
                // only whitespace. Each shows the placeholder without a network load.
                if (image == null || image.equals("null") || image.trim().length() == 0) {
                    userHolder.profileImage.setImageResource(R.drawable.ic_user_placeholder);
                } else {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(image))
                            .error(R.drawable.ic_user_placeholder)).placeholder(R.drawable.ic_user_placeholder)).into(userHolder.profileImage);
                }

                // For example, a cinematch of 87 is shown as "cinematch 87%".
                userHolder.cinematchView.setText("cinematch "+friend.getCinematch()+"%");

                userHolder.commonUserView.setText("common with "+friend.getUsername());

                // Adding each count to an empty string turns it into its decimal text before
                // setText.
                userHolder.languageCount.setText(""+friend.getCommon_lang_count());
                userHolder.genreCount.setText(""+friend.getCommon_genre_count());
                userHolder.friendsCount.setText(""+friend.getCommon_friends());
                userHolder.seenCount.setText(""+friend.getCommon_titles_count());

                // The signed-in user's own row gets no button; every other row ends with exactly
                // one label below.
                if (currentUserId.equals(friend.getUuid())) {
                    userHolder.followButtonContainer.setVisibility(View.GONE);
                } else {
                    userHolder.followButtonContainer.setVisibility(View.VISIBLE);
                    // Label priority is invite first, then "chat" when both follow flags are true,
                    // then the one-sided and neither cases. Each branch resets background, tint
                    // and text colour, because holders are recycled and may still carry another
                    // row's styling.
                    if (friend.isNeed_to_invite()) {
                        userHolder.followButton.setText("+ invite");
                        userHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                        ColorTintHelper.applyBackgroundTint(context, R.color.white, userHolder.followButtonContainer);
                        TextColorHelper.setTextColor(context, R.color.selected_color_new, userHolder.followButton);
                    } else if (friend.isIs_followed() && friend.isIs_following()) {
                        userHolder.followButton.setText("chat");
                        TextColorHelper.setTextColor(context, R.color.selected_color_new, userHolder.followButton);
                        userHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                        ColorTintHelper.applyBackgroundTint(context, R.color.white, userHolder.followButtonContainer);
                    } else {
                        if (!friend.isIs_followed() && friend.isIs_following()) {
                            userHolder.followButton.setText("follow back");
                            userHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            ColorTintHelper.applyBackgroundTint(context, R.color.white, userHolder.followButtonContainer);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new, userHolder.followButton);
                        } else if (friend.isIs_followed() && !friend.isIs_following()) {
                            userHolder.followButton.setText("following");
                            userHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            ColorTintHelper.applyBackgroundTint(context, R.color.white, userHolder.followButtonContainer);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new, userHolder.followButton);
                        } else {
                            // Only the plain "follow" state uses the filled style: selected-colour
                            // tint with white text.
                            ColorTintHelper.applyBackgroundTint(context, R.color.selected_color_new, userHolder.followButtonContainer);
                            TextColorHelper.setTextColor(context, R.color.white, userHolder.followButton);
                            userHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            userHolder.followButton.setText("follow");
                        }
                        // is_requested is checked after the three cases and overrides them. For
                        // example, is_followed false, is_following false and is_requested true
                        // first draws "follow", then repaints the button as "requested" on white.
                        // Invite and chat rows never reach this check.
                        if (friend.isIs_requested()) {
                            ColorTintHelper.applyBackgroundTint(context, R.color.white, userHolder.followButtonContainer);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new, userHolder.followButton);
                            userHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.button_bg_border_white_20_radius));
                            userHolder.followButton.setText("requested");
                        }
                    }
                }
                // FriendFollowClickListener reads the label set above, so changing a label's text
                // here changes what a tap does; "chat" in particular must keep that spelling,
                // ignoring case.
                userHolder.followButtonContainer.setOnClickListener(new FriendFollowClickListener(this, userHolder, friend, position));
                // A tap anywhere else on the row goes to ProfileClickListener with this row's
                // user.
                userHolder.itemView.setOnClickListener(new ProfileClickListener(this, friend, 1));
                return;
            }
            SuggestedFriendViewHolder suggestedHolder = (SuggestedFriendViewHolder) holder;
            // Only the type 1 layout has an ignore button; for other types the field is null and
            // no handler is set.
            if (type == 1) {
                RelativeLayout ignoreButton = suggestedHolder.ignoreButton;
                if (ignoreButton != null) {
                    ignoreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            FriendsSearchAdapter adapter = FriendsSearchAdapter.this;
                            String suggestedUserId = friend.getUuid();
                            SafetyNetPresenter presenterImpl = adapter.suggestionPresenter;
                            // Without a suggestion presenter no request is made, but the row is
                            // still removed below.
                            if (presenterImpl != null) {
                                Activity activity = adapter.activity;
                                // When online, the server is asked to ignore the suggested user,
                                // with HideSuggestionCallback handling the reply. When offline,
                                // the view shows the check-internet message instead.
                                if (NetworkUtils.isNetworkAvailable(activity)) {
                                    ApiService apiService = presenterImpl.apiService;
                                    apiService.ignoreSuggestion(apiService.getAccessToken(), suggestedUserId, new HideSuggestionCallback(presenterImpl));
                                } else {
                                    presenterImpl.viewRef.get().onRequestMessage(activity.getResources().getString(R.string.check_internet_connection));
                                }
                            }
                            // The row disappears locally right away, whether or not the request
                            // was sent or succeeds.
                            adapter.friends.remove(position);
                            adapter.notifyItemRemoved(position);
                            // Rebinding from the removed position to the end gives every later row
                            // new listeners that capture its new, shifted position; without this,
                            // taps on those rows would use the old index.
                            adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                        }
                    });
                }
            }
            suggestedHolder.userName.setText(friend.getUsername());
            // Type 1 fills uniqueName only when the name is non-null; other types put the unique
            // name, even a null one, into the seen-count field.
            if (friend.getUnique_name() != null && this.viewType == 1) {
                suggestedHolder.uniqueName.setText(friend.getUnique_name());
            } else if (this.viewType != 1) {
                // seenCount only exists in the layouts used for other view types
                suggestedHolder.seenCount.setText(friend.getUnique_name());
            }
            String image2 = friend.getProfile_image();
            // This uses the same missing-picture test as type 0. The target view depends on type,
            // because each layout found only one of profileImage and userImage.
            if (image2 == null || image2.equals("null") || image2.trim().length() == 0) {
                if (this.viewType == 1) {
                    suggestedHolder.profileImage.setImageResource(R.drawable.ic_user_placeholder);
                } else {
                    suggestedHolder.userImage.setImageResource(R.drawable.ic_user_placeholder);
                }
            } else if (this.viewType == 1) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(image2))
                        .error(R.drawable.ic_user_placeholder)).placeholder(R.drawable.ic_user_placeholder)).into(suggestedHolder.profileImage);
            } else {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(image2))
                        .error(R.drawable.ic_user_placeholder)).placeholder(R.drawable.ic_user_placeholder)).into(suggestedHolder.userImage);
            }
            if (this.currentUserId.equals(friend.getUuid())) {
                suggestedHolder.followButtonContainer.setVisibility(View.GONE);
            } else {
                suggestedHolder.followButtonContainer.setVisibility(View.VISIBLE);
                // The label priority matches type 0, but the styling differs: invite only
                // recolours the text, and chat uses the filled style.
                if (friend.isNeed_to_invite()) {
                    suggestedHolder.followButton.setText("+ invite");
                    TextColorHelper.setTextColor(context, R.color.selected_color_new, suggestedHolder.followButton);
                } else if (friend.isIs_followed() && friend.isIs_following()) {
                    suggestedHolder.followButton.setText("chat");
                    TextColorHelper.setTextColor(context, R.color.white, suggestedHolder.followButton);
                    ColorTintHelper.applyBackgroundTint(context, R.color.selected_color_new, suggestedHolder.followButtonContainer);
                } else {
                    if (!friend.isIs_followed() && friend.isIs_following()) {
                        suggestedHolder.followButton.setText("follow back");
                        // A null tint list drops any tint left from a recycled "chat" or "follow"
                        // row, so the background drawable shows in its own colours.
                        suggestedHolder.followButtonContainer.setBackgroundTintList(null);
                        TextColorHelper.setTextColor(context, R.color.selected_color_new, suggestedHolder.followButton);
                    } else if (friend.isIs_followed() && !friend.isIs_following()) {
                        suggestedHolder.followButton.setText("following");
                        suggestedHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.border_box_with_20));
                        suggestedHolder.followButtonContainer.setBackgroundTintList(null);
                        TextColorHelper.setTextColor(context, R.color.selected_color_new, suggestedHolder.followButton);
                    } else {
                        ColorTintHelper.applyBackgroundTint(context, R.color.selected_color_new, suggestedHolder.followButtonContainer);
                        TextColorHelper.setTextColor(context, R.color.white, suggestedHolder.followButton);
                        suggestedHolder.followButtonContainer.setBackground(context.getDrawable(R.drawable.border_box_with_20));
                        suggestedHolder.followButton.setText("follow");
                    }
                    // As in type 0, requested overrides the three cases, and here it also clears
                    // the tint.
                    if (friend.isIs_requested()) {
                        suggestedHolder.followButtonContainer.setBackgroundTintList(null);
                        TextColorHelper.setTextColor(context, R.color.selected_color_new, suggestedHolder.followButton);
                        suggestedHolder.followButton.setText("requested");
                    }
                }
            }
            // Click handling for suggestion rows goes to FriendActionClickListener and
            // FriendProfileClickListener. Both get this adapter and the row's user, and the
            // button's listener also gets the holder and position.
            suggestedHolder.followButtonContainer.setOnClickListener(new FriendActionClickListener(this, suggestedHolder, friend, position));
            suggestedHolder.itemView.setOnClickListener(new FriendProfileClickListener(this, friend));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's own viewType field decides the layout: 0 gives the add-people item, 2 the
        // second suggestion layout, and anything else, including 1, the suggestion activity item.
        int type = this.viewType;
        if (type == 0) {
            return new AddPeopleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.add_people_list_item, parent, false));
        } else if (type == 2) {
            return new SuggestedFriendViewHolder(LayoutInflater.from(this.context).inflate(R.layout.suggested_friends_layout_2, parent, false));
        } else {
            return new SuggestedFriendViewHolder(LayoutInflater.from(this.context).inflate(R.layout.suggested_friends_activity_item, parent, false));
        }
    }

    /**
     * Suggestion screen constructor. The given type selects the layout and which holder views
     * exist, and only this constructor sets a type other than 0.
     */
    public FriendsSearchAdapter(Context context, SafetyNetPresenter presenterImpl, int type) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.suggestionPresenter = presenterImpl;
        this.activity = (Activity) context;
        this.currentUserId = presenterImpl.apiService.getCurrentUserId();
        this.viewType = type;
    }

    /**
     * Friends screen constructor. Rows use the type 0 layout, and invite taps notify this
     * presenter's view through onFinish and then onStart.
     */
    public FriendsSearchAdapter(Context context, RequestSender presenterImpl) {
        this.context = context;
        this.friends = new ArrayList<>();
        this.friendsPresenter = presenterImpl;
        this.activity = (Activity) context;
        this.currentUserId = presenterImpl.apiService.getCurrentUserId();
        this.viewType = 0;
    }

    @Override
    public final int getItemCount() {
        return friends.size();
    }
}
