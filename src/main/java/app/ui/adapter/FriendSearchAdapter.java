/*
 * A RecyclerView adapter for friend search results held in the friends list. Each row shows a
 * username, an avatar loaded with Glide and an add button, and reflects the model's selected flag
 * with a check icon and a darker background. Each row's click goes to an AddMemberClickListener
 * built from the adapter, model, holder and position. The list starts empty and getItemCount reads
 * it directly, so callers fill or replace friends and then notify the adapter.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class FriendSearchAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This list is public and mutable. Binding and getItemCount read it directly, so changes only
     * show after a notify call.
     */
    public List<FriendsSearchDataModel> friends;
    /**
     * FriendSelectListener declares no methods here; it only carries the receiver given at
     * construction.
     */
    public FriendSelectListener listener;
    public View view;

    public interface FriendSelectListener {
    }

    /**
     * The context must be an Activity, or the cast in this constructor throws ClassCastException.
     */
    public FriendSearchAdapter(Context context, FriendSelectListener friendSelectListener) {
        this.context = context;
        Activity activity = (Activity) context;
        this.friends = new ArrayList<>();
        new ArrayList();
        this.listener = friendSelectListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The most recently inflated row view is kept in the view field and is replaced each time
        // a holder is created.
        this.view = LayoutInflater.from(this.context).inflate(R.layout.autocomplete_watchlist_item, viewGroup, false);
        return new FriendViewHolder(this.view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
            // With an empty list, binding is skipped entirely. With a non-empty list, an
            // out-of-range position is caught below and only printed.
            if (this.friends.size() != 0) {
                FriendsSearchDataModel friendsSearchDataModel = this.friends.get(i);
                friendViewHolder.name.setText(friendsSearchDataModel.getUsername());
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(this.context).load(friendsSearchDataModel.getProfile_image()).centerCrop()).placeholder(R.drawable.default_profile)).error(R.drawable.default_profile)).into(friendViewHolder.avatar);
                // The add button is shown for mutual follows and hidden for everyone else.
                if (friendsSearchDataModel.isIs_followed() && friendsSearchDataModel.isIs_following()) {
                    friendViewHolder.addButton.setVisibility(View.VISIBLE);
                } else {
                    friendViewHolder.addButton.setVisibility(View.GONE);
                }
                // Both branches set the icon and the background on every bind. This is needed
                // because a recycled holder keeps whatever styling its previous row left.
                if (friendsSearchDataModel.isSelected()) {
                    friendViewHolder.addButton.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_check_24));
                    friendViewHolder.container.setBackgroundColor(this.context.getResources().getColor(R.color.bababa));
                } else {
                    friendViewHolder.addButton.setImageDrawable(this.context.getResources().getDrawable(R.drawable.plus));
                    friendViewHolder.container.setBackgroundColor(this.context.getResources().getColor(R.color.customCommentBackDimWhite));
                }
                // A fresh listener is made on each bind, so it always holds the current model,
                // holder and position.
                friendViewHolder.itemView.setOnClickListener(new AddMemberClickListener(this, friendsSearchDataModel, friendViewHolder, i));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.friends.size();
    }

    /**
     * Row views looked up once per inflated row: the name text, the circular avatar, the add
     * button, and the container whose background shows selection.
     */
    public static final class FriendViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView name;
        public CustomCircularImageView avatar;
        public ImageView addButton;
        public RelativeLayout container;

        public FriendViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.txt_user_name);
            this.avatar = view.findViewById(R.id.user_pic);
            this.addButton = view.findViewById(R.id.btn_add);
            this.container = view.findViewById(R.id.item_view);
        }
    }
}
