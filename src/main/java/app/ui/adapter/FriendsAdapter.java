/*
 * Lists friend entries, each with an avatar, a username and an @-handle. Every bound row hides the
 * follow button and shows the remove button. The caller fills the public members list. Each row
 * position serves as both its item id and its view type. A remove click creates an
 * ItemClickListener with the adapter, the position and action 0.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class FriendsAdapter extends RecyclerView.Adapter {
    public Context context;
    public FriendsListener listener;
    public List<FriendsSearchDataModel> members;
    public View itemView;

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface FriendsListener {
    }

    /**
     * The id is the position itself, so row 4 has id 4. Ids follow the row index, not the member
     * at that index.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    public FriendsAdapter(Context context, FriendsListener listener) {
        this.context = context;
        this.members = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position, and every new position inflates a fresh row.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public int getItemCount() {
        return this.members.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.itemView = LayoutInflater.from(context).inflate(R.layout.members_list_item, parent, false);
        return new MemberViewHolder(this.itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        // With an empty list the holder is left as it was.
        if (members.size() > 0) {
            FriendsSearchDataModel friendsSearchDataModel = members.get(position);
            // Both visibilities are set on every bind, so a recycled row always shows the remove
            // action.
            memberViewHolder.followButton.setVisibility(View.GONE);
            memberViewHolder.removeButton.setVisibility(View.VISIBLE);
            memberViewHolder.usernameText.setText(friendsSearchDataModel.getUsername());
            // A unique name of "abc" is shown as "@abc".
            memberViewHolder.uniqueNameText.setText("@" + friendsSearchDataModel.getUnique_name());
            Glide.with(context).load(friendsSearchDataModel.getProfile_image()).centerCrop().placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).into(memberViewHolder.userPic);
            // The listener captures the position at bind time.
            memberViewHolder.removeButton.setOnClickListener(new ItemClickListener(this, position,0));

        }
    }

    public static final class MemberViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView userPic;
        public CustomTextView uniqueNameText, usernameText;
        public RelativeLayout followButton, removeButton;

        public MemberViewHolder(View view) {
            super(view);

            this.removeButton = view.findViewById(R.id.btn_remove);
            this.followButton = view.findViewById(R.id.btn_follow);
            this.userPic = view.findViewById(R.id.user_pic);
            this.uniqueNameText = view.findViewById(R.id.txt_uniquename);
            this.usernameText = view.findViewById(R.id.txt_username);
        }
    }
}
