/*
 * Saves the integer under "data" in the settings fragment's pendingRequests, then binds it with
 * userCount to imageView2 and imageView6 through a new InviteRequest.
 */
package app.listeners;

import app.model.JsonResponse;

import com.privodor.app.ui.fragment.SettingsFragment;

import app.network.ResponseCallback;
import app.requests.InviteRequest;

// Stores the count from the response and refreshes the related views.
public final class SettingsResponseListener implements ResponseCallback {

    public final SettingsFragment fragment;

    public SettingsResponseListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JsonResponse response) {
        if (response != null) {
            this.fragment.pendingRequests = response.get("data").getAsInt();
            InviteRequest inviteRequest = new InviteRequest();
            SettingsFragment fragment = this.fragment;
            int previousCount = fragment.userCount;
            int unreadCount = fragment.pendingRequests;
            // userCount goes first and the new count second, the same order the actor detail
            // listener uses; a null reply or a failure binds nothing.
            inviteRequest.bind(previousCount, unreadCount, fragment.binding.imageView2, fragment.binding.imageView6);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
