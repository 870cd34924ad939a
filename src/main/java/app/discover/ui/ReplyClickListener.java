/*
 * Starts a reply to a comment. The comment listener is cast to VideoListFragment, which is given
 * the comment id, the row position and a pending flag. When the fragment's comment input binding
 * exists, the input is focused and the soft keyboard is toggled.
 */
package app.discover.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.privodor.app.data.model.discover.DiscoverCommentDataModel;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import app.databinding.SearchBarBinding3;

public final class ReplyClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final int position;
    public final DiscoverCommentDataModel comment;

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentListener commentListener = this.adapter.listener;
        int i = this.position;
        String comment_id = this.comment.getComment_id();
        this.comment.getUser_name();
        VideoListFragment videoListFragment = (VideoListFragment) commentListener;
        // These three values are stored as fields on the fragment; nothing here clears them.
        videoListFragment.pendingReplyId = comment_id;
        videoListFragment.replyIndex = i;
        videoListFragment.rewardPending = true;
        SearchBarBinding3 searchBarBinding = videoListFragment.commentBinding;
        // With a null binding, the reply state is still recorded but no input is focused.
        if (searchBarBinding != null) {
            // Focuses the input, then toggles the keyboard with show flag 2 (SHOW_FORCED) and hide
            // flag 0.
            searchBarBinding.searchInput.requestFocus();
            ((InputMethodManager) videoListFragment.context.getSystemService("input_method")).toggleSoftInputFromWindow(videoListFragment.commentBinding.searchInput.getApplicationWindowToken(), 2, 0);
        }
    }

    public ReplyClickListener(CommentAdapter commentAdapter, int i, DiscoverCommentDataModel discoverCommentDataModel) {
        this.adapter = commentAdapter;
        this.position = i;
        this.comment = discoverCommentDataModel;
    }
}
