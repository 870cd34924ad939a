package app.listeners;

import com.privodor.app.ui.fragment.AddInviteFriendsFragment;

import app.network.ResponseCallback;
import app.requests.InviteRequest;
import app.model.JsonResponse;

/**
 * Stores the "data" count from the response and passes it, with the member count
 * and the invite views, to an {@link InviteRequest}.
 */
public final class InviteFriendsResponseCallback implements ResponseCallback {
    public final AddInviteFriendsFragment fragment;

    public InviteFriendsResponseCallback(AddInviteFriendsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors are ignored and leave the fragment unchanged.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // A null response changes nothing.
        if (response == null) {
            return;
        }
        // fetchLimit is stored on the fragment first, and the update then reads it back from
        // there.
        fragment.fetchLimit = response.get("data").getAsInt();
        InviteRequest request = new InviteRequest();
        AddInviteFriendsFragment frag = fragment;
        // Arguments are the member count, the fetch limit, then the text and progress views to
        // fill.
        request.bind(frag.memberCount, frag.fetchLimit, frag.binding.clearIcon, frag.binding.posterImage);
    }
}
