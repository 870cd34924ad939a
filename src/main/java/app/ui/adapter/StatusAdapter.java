/*
 * Shows user statuses in the feed: each StatusDataModel row shows a username, a profile picture
 * and an add button. Pictures load through Glide unless the URL is null, empty or the text "null",
 * in which case the placeholder is set directly. The add button appears only when
 * number_of_followers is non-null. Each row's click goes to an ItemClickListener built with the
 * adapter, the position and 1. listener keeps the RequestSender given to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.RequestSender;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.feed.status.StatusDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;

public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusHolder> {
    /**
     * Holds the last inflated row; every onCreateViewHolder call replaces it.
     */
    public View view;
    public Context context;
    /**
     * Starts empty and is filled by callers; getItemCount calls size() directly, so it must not be
     * set to null.
     */
    public ArrayList<StatusDataModel> statuses;
    public RequestSender listener;

    public StatusAdapter(Context context, RequestSender listener) {
        this.context = context;
        statuses = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public StatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.feed_status_list_item, parent, false);
        return new StatusHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusHolder holder,  int position) {

        if (statuses != null && statuses.size() > 0) {
            holder.username.setText(statuses.get(position).getUsername());

            // The literal text "null", in any case, counts the same as a missing URL, so such rows
            // get the placeholder without a network load.
            if (statuses.get(position).getProfile_image() != null && statuses.get(position).getProfile_image().length() != 0 && !statuses.get(position).getProfile_image().equalsIgnoreCase("null"))
                Glide.with(context).load(statuses.get(position).getProfile_image()).error(R.drawable.ic_user_placeholder).placeholder(R.drawable.ic_user_placeholder).into(holder.profilePic);
            else holder.profilePic.setImageResource(R.drawable.ic_user_placeholder);

            // Both branches set visibility because holders are recycled; setting only GONE would
            // leave a reused row's button hidden for a status that has a follower count.
            if (statuses.get(position).getNumber_of_followers() == null) {
                holder.addButton.setVisibility(View.GONE);
            } else {
                holder.addButton.setVisibility(View.VISIBLE);
            }


            // The position is captured at bind time, so the listener keeps that index until the
            // row is rebound.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public final static class StatusHolder extends RecyclerView.ViewHolder {
        /**
         * addButton uses the circular image view type as well, so it is toggled only through
         * visibility here.
         */
        public CustomCircularImageView profilePic, addButton;
        public CustomTextView username;

        public StatusHolder(@NonNull View itemView) {
            super(itemView);

            profilePic = itemView.findViewById(R.id.user_pic);
            addButton = itemView.findViewById(R.id.btn_add);
            username = itemView.findViewById(R.id.txt_username);
        }
    }
}
