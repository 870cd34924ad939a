/*
 * Lists comments in a RecyclerView, each row holding its replies in a nested list.
 * onBindViewHolder fills the name, text, avatar, like tint and time. It cuts long comments short
 * behind a clickable ReviewMoreSpan and attaches ReplyClickListener and CommentLikeClickListener,
 * which both reach back into this adapter's public context, listener and comments. setComments
 * swaps the whole list and redraws every row. The same listener is handed to each row's
 * CommentReplyAdapter as well as to the click listeners.
 */
package app.discover.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverCommentDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.support.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter {
    public Context context;
    public CommentListener listener;
    /**
     * Comments by position. setComments replaces this reference, and CommentLikeClickListener
     * edits entries in place.
     */
    public List<DiscoverCommentDataModel> comments;

    /**
     * An inner class, so each holder keeps a reference to its adapter. It also keeps the replies
     * adapter created by the latest bind.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentReplyAdapter repliesAdapter;
        public ImageView likeIcon;
        public CustomCircularImageView userAvatar;
        public CustomTextView usernameText;
        public CustomTextView timeText;
        public CustomTextView reviewText;
        public CustomTextView replyButton;
        public LinearLayout likeButton;
        public RecyclerView repliesList;

        public CommentViewHolder(View view) {
            super(view);
            likeIcon = (ImageView) view.findViewById(R.id.img_like);
            userAvatar = (CustomCircularImageView) view.findViewById(R.id.user_pic);
            usernameText = (CustomTextView) view.findViewById(R.id.txt_username);
            timeText = (CustomTextView) view.findViewById(R.id.txt_time);
            reviewText = (CustomTextView) view.findViewById(R.id.txt_review);
            replyButton = (CustomTextView) view.findViewById(R.id.txt_reply);
            likeButton = (LinearLayout) view.findViewById(R.id.btn_like);
            repliesList = (RecyclerView) view.findViewById(R.id.rv_replies);
        }
    }

    /**
     * Has no methods; the click listeners cast it to VideoListFragment to call into it.
     */
    public interface CommentListener {}

    public CommentAdapter(Context context, CommentListener commentListener) {
        this.context = context;
        this.comments = new ArrayList();
        this.listener = commentListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        try {
            List<DiscoverCommentDataModel> list = this.comments;
            // Any exception below is caught, and the row's text, replies and click handlers are then cleared.
            if (list != null && list.size() > 0) {
                DiscoverCommentDataModel comment = this.comments.get(position);
                holder.usernameText.setText(comment.getUser_name());
                // Counting lines makes short multi-line comments get cut too. For example,
                // "a\nb\nc" splits into three parts and is cut although it is only five characters
                // long.
                String[] split = comment.getComment().split("\n");
                // A comment is cut when it has over 100 characters or more than two lines. For a
                // 150-character comment, the first 100 characters are kept and "...more''" is
                // appended.
                if (comment.getComment().length() > 100 || split.length > 2) {
                    // Math.min keeps substring in range when a short comment is cut only for its
                    // line count. A 20-character, three-line comment keeps all 20 characters,
                    // newlines included.
                    String substring = comment.getComment().substring(0, Math.min(comment.getComment().length(), 100));
                    String str = substring + "...more''";
                    SpannableString spannableString = new SpannableString(str);
                    // The span covers the nine characters of the "...more''" suffix, from the end
                    // of the kept text to the end of the string. For 100 kept characters that is
                    // offsets 100 to 109.
                    spannableString.setSpan(new ReviewMoreSpan(this, holder, comment), substring.length(), substring.length() + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.reviewText.setText(spannableString);
                    // LinkMovementMethod lets the TextView pass taps on to the ClickableSpan.
                    holder.reviewText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.reviewText.setText(comment.getComment());
                }
                // The placeholder shows while the image loads and also replaces a failed load.
                Glide.with(this.context).load(comment.getProfile_image()).placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).into(holder.userAvatar);
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
                holder.repliesList.setLayoutManager(linearLayoutManager);
                holder.repliesList.setItemAnimator(null);
                holder.repliesList.setHasFixedSize(true);
                // A new replies adapter is built on every bind and stored in the holder, so a
                // recycled row shows only the replies of the comment now bound to it.
                CommentReplyAdapter adapter = new CommentReplyAdapter(this.context, this.listener);
                holder.repliesAdapter = adapter;
                // The reply list is assigned by reference, not copied.
                adapter.replies = comment.getReplies();
                adapter.notifyDataSetChanged();
                holder.repliesList.setAdapter(holder.repliesAdapter);
                // The tint follows the liked flag. CommentLikeClickListener flips the flag and
                // calls notifyItemChanged, which rebinds the row through here.
                if (comment.isIs_liked()) {
                    holder.likeIcon.setImageTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.selected_color_new)));
                } else {
                    holder.likeIcon.setImageTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.white)));
                }
                holder.replyButton.setOnClickListener(new ReplyClickListener(this, position, comment));
                holder.likeButton.setOnClickListener(new CommentLikeClickListener(this, comment, position, holder));
                holder.timeText.setText(new AppUtils().timeAgo(comment.getCommented_at()));
            }
        } catch (Exception exception) {
            holder.usernameText.setText("");
            holder.reviewText.setText("");
            holder.timeText.setText("");
            holder.repliesAdapter = null;
            holder.repliesList.setAdapter(null);
            holder.replyButton.setOnClickListener(null);
            holder.likeButton.setOnClickListener(null);
            exception.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(this.context).inflate(R.layout.clips_comment_list_item, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    /**
     * Replaces the list reference without copying and redraws all rows. Later edits to the
     * caller's list show up here.
     */
    public final void setComments(List<DiscoverCommentDataModel> list) {
        this.comments = list;
        notifyDataSetChanged();
    }
}
