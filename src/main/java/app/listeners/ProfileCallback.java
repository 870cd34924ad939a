/*
 * Handles a network response for the profile screen by storing the integer under data as the
 * fragment's pendingCount. It then binds an InviteRequest with that value, userCheckFlag, and the
 * poster and play images. Failures are ignored.
 */
package app.listeners;

import com.privodor.app.ui.fragment.ProfileFragment;

import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ProfileCallback implements ResponseCallback {
    public final ProfileFragment fragment;

    @Override
    public final void onResponse(JsonResponse response) {
        // A null response leaves pendingCount unchanged and skips the binding.
        if (response != null) {
            this.fragment.pendingCount = response.get("data").getAsInt();
            InviteRequest request = new InviteRequest();
            request.bind(this.fragment.userCheckFlag, this.fragment.pendingCount, this.fragment.binding.posterImage, this.fragment.binding.playIcon);
        }
    }

    public ProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable t) {

    }
}
