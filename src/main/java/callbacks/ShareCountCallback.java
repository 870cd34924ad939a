package callbacks;

import android.view.View;

import com.privodor.app.ui.fragment.ShareChatListFragment;

import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The unread notifications count for the share-to-chat screen's toolbar: its notification dot shows
 * while any are unread. Failures leave the dot as it is.
 */
public final class ShareCountCallback implements ResponseCallback {
    public final ShareChatListFragment fragment;

    public ShareCountCallback(ShareChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JsonResponse response) {
        if (response != null && fragment.binding != null) {
            fragment.binding.micIcon.setVisibility(response.get("data").getAsInt() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
