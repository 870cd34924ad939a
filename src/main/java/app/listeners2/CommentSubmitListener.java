/*
 * Posts the text typed in VideoListFragment's comment sheet to the clip presenter. It goes either
 * as a new comment on the current reel or as a reply, chosen by the rewardPending flag. Empty
 * input shows a snackbar and sends nothing.
 */
package app.listeners2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.support.SnackbarHelper;

import com.privodor.app.ui.fragment.newui.VideoListFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentSubmitListener implements View.OnClickListener {
    public final VideoListFragment  fragment;

    public CommentSubmitListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only a truly empty string is rejected; text made only of spaces passes TextUtils.isEmpty
        // and is posted.
        if (TextUtils.isEmpty(fragment.commentBinding.searchInput.getText().toString())) {
            SnackbarHelper.showSnackbar((Activity) fragment.context, "Please enter some text.");
            return;
        }
        String text = fragment.commentBinding.searchInput.getText().toString();
        VideoListFragment frag = fragment;
        JSONObject json = new JSONObject();
        try {
            // A pending reply targets an existing comment; otherwise a new comment is posted
            if (frag.rewardPending) {
                json.put("post_id", frag.reelModel.getPost_id());
                // pendingReplyId is read at click time, so it must already be set whenever
                // rewardPending is true.
                json.put("comment_id", frag.pendingReplyId);
                json.put("reply", text);
            } else {
                json.put("post_id", frag.reelModel.getPost_id());
                json.put("comment", text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flag is read again here, so the action name, "reply" or "comment", matches the
        // fields put in the body above. A JSONException is only printed, and the body is still
        // sent.
        if (!frag.rewardPending) {
            frag.clipPresenter.postData((Activity) frag.context, json, "comment");
        } else {
            frag.clipPresenter.postData((Activity) frag.context, json, "reply");
        }
    }
}
