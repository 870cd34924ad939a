/*
 * Toggles the like on one comment reply: it flips the flag on the adapter's list entry at
 * position, tints the holder's like icon to match, redraws that row, then reports the reply's
 * comment id to the adapter's listener.
 */
package app.discover.ui;

import android.view.View;
import android.widget.ImageView;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverCommentReplyDataModel;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import tint.ImageTintHelper;

public final class ReplyLikeClickListener implements View.OnClickListener {
    public final DiscoverCommentReplyDataModel reply;
    public final CommentReplyAdapter adapter;
    public final int position;
    public final CommentReplyAdapter.CommentViewHolder holder;

    public ReplyLikeClickListener(CommentReplyAdapter commentReplyAdapter, DiscoverCommentReplyDataModel discoverCommentReplyDataModel, int position, CommentReplyAdapter.CommentViewHolder commentViewHolder) {
        this.adapter = commentReplyAdapter;
        this.reply = discoverCommentReplyDataModel;
        this.position = position;
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The branch reads the reply captured at bind time but writes to replies at position, so
        // position must still index that list; a liked reply becomes unliked with a white icon, an
        // unliked one liked with the selected color.
        if (this.reply.isIs_liked()) {
            this.adapter.replies.get(this.position).setIs_liked(false);
            ImageView imageView = this.holder.likeIcon;
            CommentReplyAdapter commentReplyAdapter = this.adapter;
            ImageTintHelper.setTint(commentReplyAdapter.context, R.color.white, imageView);
        } else {
            this.adapter.replies.get(this.position).setIs_liked(true);
            ImageView imageView2 = this.holder.likeIcon;
            CommentReplyAdapter commentReplyAdapter2 = this.adapter;
            ImageTintHelper.setTint(commentReplyAdapter2.context, R.color.selected_color_new, imageView2);
        }
        this.adapter.notifyItemChanged(this.position);
        // The listener is cast to VideoListFragment below, so any other listener type throws
        // ClassCastException after the icon and row are already updated.
        CommentAdapter.CommentListener commentListener = this.adapter.listener;
        String comment_id = this.reply.getComment_id();
        this.adapter.replies.get(this.position).isIs_liked();
        ((VideoListFragment) commentListener).likeComment(comment_id, false);
    }
}
