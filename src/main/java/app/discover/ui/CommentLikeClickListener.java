/*
 * Toggles a comment's liked state when its like button is tapped. It flips the flag on the list
 * entry at the stored position and retints the like icon right away through ImageTintHelper. It
 * then asks the adapter to rebind that row. Finally it reports the comment id to the listener,
 * which it casts to VideoListFragment.
 */
package app.discover.ui;

import android.view.View;
import android.widget.ImageView;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverCommentDataModel;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import tint.ImageTintHelper;

public final class CommentLikeClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final DiscoverCommentDataModel comment;
    public final int position;
    public final CommentAdapter.CommentViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The current state is read from the captured comment object, while the new value is
        // written to the list entry at the stored position.
        if (this.comment.isIs_liked()) {
            this.adapter.comments.get(this.position).setIs_liked(false);
            ImageView imageView = this.holder.likeIcon;
            ImageTintHelper.setTint(this.adapter.context, R.color.white, imageView);
        } else {
            this.adapter.comments.get(this.position).setIs_liked(true);
            ImageView imageView2 = this.holder.likeIcon;
            ImageTintHelper.setTint(this.adapter.context, R.color.selected_color_new, imageView2);
        }
        // Rebinding applies the tint again from the updated flag in
        // CommentAdapter.onBindViewHolder.
        this.adapter.notifyItemChanged(this.position);
        CommentAdapter.CommentListener commentListener = this.adapter.listener;
        String comment_id = this.comment.getComment_id();
        this.adapter.comments.get(this.position).isIs_liked();
        ((VideoListFragment) commentListener).likeComment(comment_id, true);
    }

    public CommentLikeClickListener(CommentAdapter commentAdapter, DiscoverCommentDataModel discoverCommentDataModel, int i, CommentAdapter.CommentViewHolder commentViewHolder) {
        this.adapter = commentAdapter;
        this.comment = discoverCommentDataModel;
        this.position = i;
        this.holder = commentViewHolder;
    }
}
