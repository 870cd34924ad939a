/*
 * Reads the integer under "data" from a count response and passes it to InviteRequest.bind,
 * together with the fragment's totalCount and the binding's top and middle images.
 */
package app.listeners;

import app.callbacks.DataCallback;
import app.databinding.PhotoListBinding;
import app.model.JsonResponse;
import app.requests.InviteRequest;

import com.privodor.app.ui.fragment.FollowersFragment;

public final class FollowersCountCallback implements DataCallback {

    public final FollowersFragment followersFragment;

    public FollowersCountCallback(FollowersFragment f) {
        followersFragment = f;
    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            // Unlike totalCount, this count is only bound and is never stored on the fragment.
            // Null responses and errors change nothing.
            int count = jsonResponse.get("data").getAsInt();
            InviteRequest inviteRequest = new InviteRequest();
            PhotoListBinding binding = followersFragment.binding;
            inviteRequest.bind(followersFragment.totalCount, count, binding.topImage, binding.middleImage);
        }
    }

    @Override
    public final void onError(Throwable e) {
    }
}
