/*
 * A one-shot, one-second timer. When it finishes, it posts the current reel's post_id to the clip
 * presenter under the "view" action. Each tick is only logged.
 */
package app.listeners2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.privodor.app.ui.fragment.newui.VideoListFragment;

import org.json.JSONObject;

public final class PostViewTimer extends CountDownTimer {
    public final VideoListFragment  fragment;

    public PostViewTimer(VideoListFragment fragment) {
        // Total time and interval are both 1000 ms, so onTick runs at most about once before
        // onFinish.
        super(1000, 1000);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        JSONObject json = new JSONObject();
        try {
            json.put("post_id", fragment.reelModel.getPost_id());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        fragment.clipPresenter.postData((Activity) fragment.context, json, "view");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Log.e("TIMER : ", String.valueOf(millisUntilFinished));
    }
}
