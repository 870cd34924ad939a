/*
 * Shows a list of users in rows with an avatar, a name and one action button whose label and click
 * handler depend on mode: 0 gives unblock, 1 gives unmute and 2 gives unreport. The list starts
 * empty and setUsers replaces it as a whole. Each bind creates a new click listener that holds
 * this adapter and the row position. showConfirmDialog opens a WatchlistSheetPresenter with this
 * adapter as its selection listener. When that sheet reports a choice of 1 through
 * onPositionSelected, the callback receives that row's uuid and position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.profile.BlockUserDataModel;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.WatchlistSheetPresenter;
import callbacks.BlockListCallback;

public final class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.BlockedUserViewHolder> implements WatchlistSheetPresenter.SelectionListener {
    public Context context;
    public List<BlockUserDataModel> users;
    public BlockListCallback listener;
    /**
     * Only 0, 1 and 2 configure the button; any other value leaves its text and click listener as
     * the layout or an earlier binding of this recycled view left them.
     */
    public int mode = 0;
    /** The row layout; each holds img_user_name, txt_user_name and btn_action. */
    public int rowLayout = R.layout.list_item_blocked;

    /** Rows from the given layout instead of list_item_blocked. */
    public BlockedUsersAdapter(Context context, BlockListCallback listener, int rowLayout, int mode) {
        // Delegates first, so context, the empty list, listener and mode are set before the
        // default row layout is overridden.
        this(context, listener, mode);
        this.rowLayout = rowLayout;
    }

    public BlockedUsersAdapter(Context context, BlockListCallback listener, int mode) {
        this.context = context;
        this.users = new ArrayList<>();
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * The caller's list is kept by reference, not copied, and every row is redrawn.
     */
    public void setUsers(List<BlockUserDataModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public BlockedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        return new BlockedUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlockedUserViewHolder holder, final int position) {
        // A null or empty list binds nothing.
        if (users == null || users.size() <= 0) {
        } else {
            // Glide shows user_profile_img while loading and again if the load fails.
            Glide.with(context).load(users.get(position).getProfile_image())
                    .error(R.drawable.user_profile_img)
                    .placeholder(R.drawable.user_profile_img)
                    .into(holder.avatar);
            holder.nameText.setText(users.get(position).getUsername());

            if (mode == 0) {
                holder.actionButton.setText("unblock");
                // The position is captured at bind time and is handed to the listener together
                // with the adapter.
                holder.actionButton.setOnClickListener(new UnblockClickListener(this, position));
            } else if (mode == 1) {
                holder.actionButton.setText("unmute");
                // The position is stored as a tag in modes 1 and 2 only, so in mode 0 a recycled
                // button keeps any tag from an earlier binding.
                holder.actionButton.setTag(Integer.valueOf(position));

                holder.actionButton.setOnClickListener(new UnmuteClickListener(this, position));

            } else if (mode == 2) {
                holder.actionButton.setText("unreport");
                holder.actionButton.setTag(Integer.valueOf(position));
                holder.actionButton.setOnClickListener(new UnreportClickListener(this, position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onPositionSelected(int position, int isMuteClicked) {
        // Only choice 1 confirms; any other value from the sheet is ignored. The position indexes
        // the current users list, so it must still be in range when the sheet answers.
        if (isMuteClicked == 1) {
            listener.onActionConfirmed(this.users.get(position).getUuid(), position);
        }
    }

    /**
     * Builds a new sheet on every call, with the adapter's context and the adapter itself as the
     * callback, and uses fixed yes and no labels.
     */
    public static void showConfirmDialog(BlockedUsersAdapter blockedUsersAdapter, int position, String username, String mode) {
        WatchlistSheetPresenter watchlistSheetDialog = new WatchlistSheetPresenter(blockedUsersAdapter.context, blockedUsersAdapter);
        watchlistSheetDialog.showOptionsSheet(position, username, mode, "yes", "no");
    }

    public final class BlockedUserViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView avatar;
        public CustomTextView nameText;
        public CustomButtonView actionButton;

        /**
         * Any layout passed to the four-argument constructor must contain these three ids, because
         * the same holder is used for every row layout.
         */
        public BlockedUserViewHolder(View view) {
            super(view);

            this.avatar = view.findViewById(R.id.img_user_name);
            this.nameText = view.findViewById(R.id.txt_user_name);
            this.actionButton = view.findViewById(R.id.btn_action);
        }
    }
}
