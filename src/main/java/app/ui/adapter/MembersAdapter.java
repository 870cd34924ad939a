/*
 * Fills member rows of a RecyclerView from a list of LikersDislikersRatersDataModel items. Each
 * normal row shows a Glide-loaded profile picture, the username, an optional unique name and
 * rating, and a follow button whose label and colours are picked from the item's follow and
 * request flags; rows flagged as ads are blanked instead. The adapter never adds to its list
 * itself, so the public members field is what callers fill or replace. Taps go to
 * FollowClickListener and UserActionClickListener, which receive this adapter and so can reach its
 * listener and context.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.g;
import androidx.appcompat.widget.r0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.likersdislikersraters.LikersDislikersRatersDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.DetailsRequestTask;
import app.text.TextColorHelper;

import java.util.ArrayList;
import java.util.List;

public final class MembersAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the view most recently inflated in onCreateViewHolder; each new holder overwrites
     * it.
     */
    public View view;
    /**
     * Its session supplies the current user id that every non-ad bind compares against, so it must
     * be set before such a row is bound.
     */
    public DetailsRequestTask listener;
    public Context context;
    public List<LikersDislikersRatersDataModel> members;

    public MembersAdapter(Context context, DetailsRequestTask listener) {
        this.context = context;
        this.members = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        // An empty list leaves the holder as it is. Ad rows (isAds) clear the member content and
        // listeners that a recycled view may still carry.
        if (members != null && members.size() != 0) {
            final LikersDislikersRatersDataModel item = members.get(i);
            // Normal rows: the picture is center-cropped and shows ic_card_placeholders both while
            // loading and when the load fails; the casts only restore the RequestBuilder type
            // between chained calls.
            if (!item.isAds()) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(item.getProfile_image())
                        .centerCrop())
                        .placeholder(R.drawable.ic_card_placeholders))
                        .error(R.drawable.ic_card_placeholders))
                        .into(viewHolder.userPic);
                viewHolder.usernameText.setText(item.getUsername());
                // Unique name and rating are hidden rather than emptied when null, so a recycled
                // row never shows an earlier member's values.
                if (item.getUnique_name() != null) {
                    viewHolder.uniqueNameText.setVisibility(View.VISIBLE);
                    viewHolder.uniqueNameText.setText(item.getUnique_name());

                } else {
                    viewHolder.uniqueNameText.setVisibility(View.GONE);

                }


                if (item.getRating() != null) {
                    viewHolder.ratingText.setText(item.getRating());
                    viewHolder.ratingText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ratingText.setVisibility(View.GONE);
                }

                // The current user's own row gets no follow button. equals is called on the
                // session's id, so that id must not be null; a null user id on the item simply
                // counts as another user.
                if (listener.session.getCurrentUserId().equals(item.getUser_id())) {
                    viewHolder.followButton.setVisibility(View.GONE);
                } else {
                    // Both flags set shows Chat with white text and g.f applied with
                    // selected_color_new. Otherwise only is_following picks follow_back, only
                    // is_followed picks following, and neither picks follow; for example
                    // is_followed false and is_following true gives follow_back with
                    // selected_color_new text and g.f applied with white.
                    if (item.isIs_followed() && item.isIs_following()) {
                        viewHolder.followText.setText("Chat");
                        TextColorHelper.setTextColor(context, R.color.white, viewHolder.followText);
                        g.f(context, R.color.selected_color_new, viewHolder.followButton);
                    } else {
                        if (!item.isIs_followed() && item.isIs_following()) {

                            r0_2.e(context, R.string.follow_back, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new, viewHolder.followText);
                            g.f(context, R.color.white, viewHolder.followButton);
                        } else if (item.isIs_followed() && !item.isIs_following()) {
                            r0_2.e(context, R.string.following, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.white, viewHolder.followText);
                            g.f(context, R.color.selected_color_new, viewHolder.followButton);
                        } else {
                            r0_2.e(context, R.string.follow, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.selected_color_new, viewHolder.followText);
                            g.f(context, R.color.white, viewHolder.followButton);
                        }
                        // A pending request overrides the label chosen just above, e.g. both flags
                        // false with is_requested true ends on requested with white text; it is
                        // never checked in the Chat case.
                        if (item.isIs_requested()) {
                            r0_2.e(context, R.string.requested, viewHolder.followText);
                            TextColorHelper.setTextColor(context, R.color.white, viewHolder.followText);
                            g.f(context, R.color.selected_color_new, viewHolder.followButton);
                        }
                    }
                    // Made visible again because a recycled holder may last have shown the current
                    // user's row, where the button was hidden.
                    viewHolder.followButton.setVisibility(View.VISIBLE);
                }
                // The bind-time position and item are captured in the listener and stay as they
                // were when this row was last bound.
                viewHolder.followButton.setOnClickListener(new FollowClickListener(this, viewHolder, i, item));
                viewHolder.itemView.setOnClickListener(new UserActionClickListener(this, item, 0));
            } else {
                // Clearing the Glide target cancels any load still running for this view, so a
                // member picture cannot land on an ad row later.
                Glide.with(context).clear(viewHolder.userPic);
                viewHolder.userPic.setImageDrawable(null);
                viewHolder.usernameText.setText("");
                viewHolder.uniqueNameText.setVisibility(View.GONE);
                viewHolder.ratingText.setVisibility(View.GONE);
                viewHolder.followButton.setVisibility(View.GONE);
                viewHolder.followButton.setOnClickListener(null);
                viewHolder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(context).inflate(R.layout.members_list_item, viewGroup, false);
        return new MemberViewHolder(view);
    }

    public static final class MemberViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView uniqueNameText;
        public CustomTextView followText;
        public CustomTextView usernameText;
        public CustomCircularImageView userPic;
        public RelativeLayout followButton;
        public CustomTextView ratingText;

        public MemberViewHolder(View view) {
            super(view);
            uniqueNameText = view.findViewById(R.id.txt_uniquename);
            followText = view.findViewById(R.id.txt_follow);
            usernameText = view.findViewById(R.id.txt_username);
            userPic = view.findViewById(R.id.user_pic);
            followButton = view.findViewById(R.id.btn_follow);
            ratingText = view.findViewById(R.id.txt_rating);
        }
    }


}
