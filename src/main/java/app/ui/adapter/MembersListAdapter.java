/*
 * Shows a list of FriendsSearchDataModel members with display name, "@" unique name and a
 * Glide-loaded profile picture. It decides per row which action buttons appear. The mode string
 * given at construction switches non-owner rows between request handling (accept plus decline) and
 * plain removal. Owner rows get no buttons. Each button listener receives this adapter and the row
 * position, and members starts empty and is filled by callers through the public field.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Members List Adapter
 */
public final class MembersListAdapter extends RecyclerView.Adapter {

    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    public View currentView;

    public MemberActionListener listener;
    /**
     * Compared case-insensitively with "request"; any other value gives removal mode. It is read
     * only for non-owner rows, where it must be non-null.
     */
    public String mode;
    public List<FriendsSearchDataModel> members;
    public Context context;

    public MembersListAdapter(Context context, MemberActionListener listener, String mode) {
        this.context = context;
        members = new ArrayList<>();
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        // Skips binding entirely while the list is empty.
        if (members.size() > 0) {
            FriendsSearchDataModel member = members.get(position);

            viewHolder.usernameText.setText(member.getUsername());
            viewHolder.uniqueNameText.setText("@" + member.getUnique_name());

            // The picture is center-cropped, and the same drawable serves as both placeholder and
            // error image.
            String pic = member.getProfile_image();
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(pic)
                    .centerCrop())
                    .placeholder(2131230843))
                    .error(2131230843))
                    .into(viewHolder.userPic);

            // The role comparison ignores case and requires a non-null role. Both branches set
            // visibility on both buttons because recycled holders keep whatever visibility the
            // previous row set.
            if (!member.getRole().equalsIgnoreCase("owner")) {
                viewHolder.removeButton.setVisibility(View.VISIBLE);

                // In request mode, the remove button acts as decline and a separate accept button
                // appears.
                if (mode.equalsIgnoreCase("request")) {
                    viewHolder.acceptButton.setVisibility(View.VISIBLE);
                    viewHolder.acceptButton.setOnClickListener(new FriendRequestAcceptListener(this, position));
                    viewHolder.removeButton.setOnClickListener(new DeclineClickListener(this, position));
                } else {
                    viewHolder.acceptButton.setVisibility(View.GONE);
                    // In any other mode, accept is hidden and remove gets a PositionClickListener.
                    viewHolder.removeButton.setOnClickListener(new PositionClickListener(this, position));
                }
            } else {
                viewHolder.acceptButton.setVisibility(View.GONE);
                viewHolder.removeButton.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.members_list_item, parent, false);
        return new MemberViewHolder(currentView);
    }

    @Override
    public final int getItemCount() {
        return members.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as the stable id.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // only recycles a holder for the same position.
        return position;
    }

    /**
     * Member View Holder
     */
    public static final class MemberViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout acceptButton;
        public RelativeLayout removeButton;
        public CustomCircularImageView userPic;
        public CustomTextView uniqueNameText;
        public CustomTextView usernameText;

        public MemberViewHolder(View itemView) {
            super(itemView);

            RelativeLayout followButton = (RelativeLayout) itemView.findViewById(R.id.btn_follow);
            acceptButton = (RelativeLayout) itemView.findViewById(R.id.btn_accept);
            removeButton = (RelativeLayout) itemView.findViewById(R.id.btn_remove);
            userPic = (CustomCircularImageView) itemView.findViewById(R.id.user_pic);
            uniqueNameText = (CustomTextView) itemView.findViewById(R.id.txt_uniquename);
            usernameText = (CustomTextView) itemView.findViewById(R.id.txt_username);


        }
    }

    /**
     * Member Action Listener
     */
    public interface MemberActionListener {

        void onMemberAction(int position, String type);

        void onMemberRemoved(int position);

    }


}
