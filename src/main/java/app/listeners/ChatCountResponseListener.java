/*
 * Saves the integer under "data" in the chat fragment's pendingCount, then uses it to decide
 * whether the ivFirst badge shows.
 */
package app.listeners;

import app.model.JsonResponse;

import android.view.View;

import com.privodor.app.ui.fragment.ChatFragment;

import app.network.ResponseCallback;

// Shows the unread badge when the returned count is positive.
public final class ChatCountResponseListener implements ResponseCallback {
    public final ChatFragment fragment;

    public ChatCountResponseListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JsonResponse jsonObject) {
        if (jsonObject != null) {
            this.fragment.pendingCount = jsonObject.get("data").getAsInt();
            ChatFragment chatFragment = this.fragment;
            // Zero or a negative count gives GONE, so the badge takes no layout space; a null
            // reply leaves count and badge unchanged.
            if (chatFragment.pendingCount > 0) {
                chatFragment.binding.ivFirst.setVisibility(View.VISIBLE);
            } else {
                chatFragment.binding.ivFirst.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
