/*
 * RecyclerView adapter for a list of users, each row showing an avatar, a first name and a follow
 * button whose label and colours reflect the follow relationship. The current user's id is read
 * once from the PostRequests session at construction and is used to hide the follow button on that
 * user's own row. An entry flagged as see-all swaps the row content for a see-all layout and a
 * shared click listener. Follow-button taps go to a ReviewActionClickListener2 and row taps to an
 * ActionClickListener6.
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
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.PostRequests;
import androidx.core.content.res.ResourcesCompat;
import app.text.TextColorHelper;

import java.util.ArrayList;
import java.util.List;

public final class TopReviewersAdapter
        extends RecyclerView.Adapter {

    public Context context;
    public List<FriendsSearchDataModel> fans;
    public PostRequests requests;
    public String currentUserId;
    /**
     * The constructor sets 1, so the grid layout is used unless this is changed to 0 before rows
     * are created.
     */
    public int layoutType = 0;

    public TopReviewersAdapter(Context context, PostRequests requests) {
        this.context = context;
        this.fans = new ArrayList<FriendsSearchDataModel>();
        this.requests = requests;
        this.layoutType = 1;
        // Requires requests and its session to be non-null; the id is stored once, so a later
        // change of user is not reflected.
        this.currentUserId = requests.session.getCurrentUserId();
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // 0 picks the top_fans_item layout; any other value picks the grid layout.
        view = layoutType == 0
            ? LayoutInflater.from(context).inflate(R.layout.top_fans_item, parent, false)
            : LayoutInflater.from(context).inflate(R.layout.top_fans_adapter_grid_3, parent, false);

        return new FanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FanViewHolder holder = (FanViewHolder)viewHolder;
        // The check guards only the empty case; a non-empty list is indexed directly by position.
        if (fans.size() > 0) {
            final FriendsSearchDataModel _fan = fans.get(position);
            if (!_fan.isSeeAll()) {
                String[] nameParts;
                if (_fan.getUsername() != null) {
                    String username = _fan.getUsername();
                    // Only the first space-separated word is shown, so "first second" displays
                    // "first"; a null username displays an empty name.
                    nameParts = username.split(" ");
                } else {
                    nameParts = new String[0];
                }

                holder.usernameText.setText(android.support.v4.media.h_2.e("")
                        .append(nameParts.length > 0 ? nameParts[0] : "").toString());
                String ppPath = _fan.getProfile_image();
                // A null path, the text "null", or a blank path falls back to the default avatar;
                // either branch replaces any image left from a recycled holder.
                if (ppPath != null && !ppPath.equals("null") && ppPath.trim().length() != 0) {
                    RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide
                            .with(this.context).load(ppPath))
                            .error(R.drawable.default_profile))
                            .placeholder(R.drawable.default_profile);

                    RequestBuilder image = builder;
                    image.into(holder.avatarImage);
                } else {
                    holder.avatarImage.setImageResource(R.drawable.default_profile);
                }

                // On the user's own row the follow button is hidden, but both click listeners
                // below are still attached.
                if (currentUserId.equals(_fan.getUuid())) {
                    holder.followButton.setVisibility(View.GONE);
                } else {
                    // The original background saved in the holder is restored first, because some
                    // branches below replace it with a border drawable.
                    holder.followButton.setBackground(holder.followBackground);
                    // A mutual follow shows "Chat" and is the only case that a pending request
                    // does not override.
                    if (_fan.isIs_followed() && _fan.isIs_following()) {
                        holder.followText.setText("Chat");
                        TextColorHelper.setTextColor(
                                context,
                                R.color.white,
                                holder.followText
                        );
                        androidx.activity.g.f(
                                context,
                                R.color.redColor,
                                holder.followButton
                        );


                    } else {
                        // isIs_following alone gives the follow-back label, isIs_followed alone
                        // gives following, and neither gives follow on a white border.
                        if (!_fan.isIs_followed() && _fan.isIs_following()) {
                            androidx.appcompat.widget.r0_2.e(context, R.string.follow_back, holder.followText);
                            TextColorHelper.setTextColor(context, R.color.black, holder.followText);
                            androidx.activity.g.f(context, R.color.white, holder.followButton);

                        } else if (_fan.isIs_followed() && !_fan.isIs_following()) {
                            androidx.appcompat.widget.r0_2.e(context, R.string.following, holder.followText);
                            TextColorHelper.setTextColor(context, R.color.black, holder.followText);
                            androidx.activity.g.f(context, R.color.view_all_color, holder.followButton);

                        } else {
                            androidx.appcompat.widget.r0_2.e(context, R.string.follow, holder.followText);
                            TextColorHelper.setTextColor(context, R.color.white, holder.followText);
                            // The tint is cleared so the border drawable shows in its own colours.
                            holder.followButton.setBackgroundTintList(null);
                            holder.followButton.setBackground(
                                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.button_border_white, null)
                            );

                        }

                        // A pending request replaces whichever of the three labels was just set.
                        if (_fan.isIs_requested()) {
                            androidx.appcompat.widget.r0_2.e(context, R.string.requested, holder.followText);
                            TextColorHelper.setTextColor(context, R.color.white, holder.followText);
                            holder.followButton.setBackgroundTintList(null);
                            holder.followButton.setBackground(
                                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.button_border_white, null)
                            );
                        }
                    }

                    holder.followButton.setVisibility(View.VISIBLE);
                }

                // Both listeners capture this bind's position and entry.
                holder.followButton.setOnClickListener(new ReviewActionClickListener2(this, holder, position, _fan));
                viewHolder.itemView.setOnClickListener(new ActionClickListener6(this, _fan, 1));
                holder.seeAllLayout.setVisibility(View.GONE);
                holder.itemLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the item layout's space while the see-all layout is shown.
                holder.itemLayout.setVisibility(View.INVISIBLE);
                holder.seeAllLayout.setVisibility(View.VISIBLE);
                // The same listener instance serves every see-all row.
                viewHolder.itemView.setOnClickListener(ActorReviewersClickListener.INSTANCE);
            }
        }
    }

    public static final class FanViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView followText;
        public CustomTextView usernameText;
        public android.widget.RelativeLayout followButton;
        public android.graphics.drawable.Drawable followBackground;
        public android.widget.ImageView avatarImage;
        public RelativeLayout itemLayout;
        public RelativeLayout seeAllLayout;

        public FanViewHolder(View view) {
            super(view);
            this.itemLayout = (RelativeLayout)view.findViewById(R.id.rl_item);
            this.seeAllLayout = (RelativeLayout)view.findViewById(R.id.rl_see_all);
            this.followText = (CustomTextView)view.findViewById(R.id.txt_follow);
            this.usernameText = (CustomTextView)view.findViewById(R.id.txt_username);
            this.followButton = (android.widget.RelativeLayout)view.findViewById(R.id.btn_follow);
            // Saved once here so onBindViewHolder can restore it after a border drawable has been
            // set.
            this.followBackground = this.followButton.getBackground();
            this.avatarImage = (android.widget.ImageView)view.findViewById(R.id.img_boys);
        }
    }
}
