/*
 * RecyclerView adapter that shows reply comments in the clips_comment_list_item layout, with the
 * nested reply list and reply text hidden. Callers fill the public replies list. Each bind writes
 * the user name, comment, avatar, like tint, like listener and time text for its row. Long or
 * multi-line comments are shortened behind a CommentMoreSpan that expands them in place, and that
 * span shares this adapter's context. The CommentListener passed in is kept in a public field.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtils;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverCommentReplyDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class CommentReplyAdapter extends RecyclerView.Adapter {
    public CommentAdapter.CommentListener listener;
    public List<DiscoverCommentReplyDataModel> replies;
    public Context context;

    public CommentReplyAdapter(Context context, CommentAdapter.CommentListener commentListener) {
        this.context = context;
        // Starts empty, so getItemCount returns zero until replies are supplied.
        this.replies = new ArrayList<>();
        this.listener = commentListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        try {
            // The size check keeps get(position) from running on an empty list; any exception
            // inside is handled by the catch below.
            if (replies != null && replies.size() > 0) {
                final DiscoverCommentReplyDataModel discoverCommentReplyDataModel = replies.get(position);
                commentViewHolder.usernameView.setText(discoverCommentReplyDataModel.getUser_name());


                String[] lines;

                // String.split drops trailing empty strings, so a comment such as "a\nb\n\n"
                // counts as two lines and is not shortened by the line test.
                lines = discoverCommentReplyDataModel.getComment().split("\n");

                // Long or multi-line comments are cut to 100 characters with a clickable "more" link
                if (discoverCommentReplyDataModel.getComment().length() > 100 || lines.length > 2) {
                    // Example: a 150-character comment keeps its first 100 characters, while a
                    // 30-character comment spread over three lines keeps all 30; both then get the
                    // suffix.
                    String text = discoverCommentReplyDataModel.getComment().substring(0, Math.min(discoverCommentReplyDataModel.getComment().length(), 100));
                    String customText = text + "...more\'\'";
                    SpannableString moreSpannable = new SpannableString(customText);
                    // The span covers the nine appended characters, from text.length() to
                    // text.length() + 9; for a long comment that is indices 100 to 109.
                    moreSpannable.setSpan(new CommentMoreSpan(this, commentViewHolder, discoverCommentReplyDataModel), text.length(), text.length() + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentViewHolder.reviewView.setText(moreSpannable);
                    // LinkMovementMethod routes taps on the text to the ClickableSpan; without it
                    // the link would not react.
                    commentViewHolder.reviewView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    commentViewHolder.reviewView.setText(discoverCommentReplyDataModel.getComment());

                }

                Glide.
                        with(context).
                        load(discoverCommentReplyDataModel.getProfile_image()).
                        placeholder(R.drawable.ic_user_placeholder).
                        error(R.drawable.ic_user_placeholder).
                        into(commentViewHolder.userImage);

                // Both branches set a tint, so a recycled row never keeps the previous item's
                // liked color.
                if (discoverCommentReplyDataModel.isIs_liked()) {
                    commentViewHolder.likeIcon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.selected_color_new)));
                } else {
                    commentViewHolder.likeIcon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                }

                // A new listener is built on each bind with this item and its position, replacing
                // the one left from the row's previous item.
                commentViewHolder.likeButton.setOnClickListener(new ReplyLikeClickListener(this, discoverCommentReplyDataModel, position, commentViewHolder));

                commentViewHolder.timeView.setText(new AppUtils().timeAgo(discoverCommentReplyDataModel.getCommented_at()));
            }
        } catch (Exception e) {
            // When binding fails, clearing the texts and the like listener leaves the row without
            // stale content or a click action from an earlier item.
            commentViewHolder.usernameView.setText("");
            commentViewHolder.reviewView.setText("");
            commentViewHolder.timeView.setText("");
            commentViewHolder.likeButton.setOnClickListener(null);
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.clips_comment_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView usernameView, timeView, reviewView, replyView;
        public ImageView likeIcon;
        public CustomCircularImageView userImage;
        public LinearLayout likeButton;

        /**
         * Every reply row hides the layout's nested reply list and its reply text.
         */
        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            likeIcon = itemView.findViewById(R.id.img_like);
            userImage = itemView.findViewById(R.id.user_pic);
            usernameView = itemView.findViewById(R.id.txt_username);
            timeView = itemView.findViewById(R.id.txt_time);
            reviewView = itemView.findViewById(R.id.txt_review);
            replyView = itemView.findViewById(R.id.txt_reply);
            likeButton = itemView.findViewById(R.id.btn_like);
            itemView.findViewById(R.id.rv_replies).setVisibility(View.GONE);
            replyView.setVisibility(View.GONE);
        }
    }
}
