/*
 * Failures are ignored and a null response leaves the icon alone; otherwise the mic icon is hidden
 * whatever number the "data" field holds.
 */
package app.listeners;

import android.view.View;

import app.model.JsonResponse;
import app.network.ResponseCallback;

import com.privodor.app.ui.fragment.ShareChatListFragment;

import java.util.Objects;

// ShareChatResponseListener: API callback that reads the response's data count
// and hides the count badge.
public final class ShareChatResponseListener implements ResponseCallback {

    public final ShareChatListFragment fragment;

    public ShareChatResponseListener(ShareChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onResponse(JsonResponse jsonResponse) {
        ShareChatListFragment fragment = this.fragment;

        if (jsonResponse != null) {
            jsonResponse.get("data").getAsInt();
            String ms = ShareChatListFragment.messageType;
            Objects.requireNonNull(fragment);
            // GONE removes the icon from layout as well as hiding it; nothing in this callback
            // shows it again.
            fragment.binding.micIcon.setVisibility(View.GONE);
        }
    }
}
