/*
 * Passes the integer under "data" in a count reply, together with the fragment's totalPages, to a
 * new InviteRequest that binds both to the leftIcon and shareIcon views.
 */
package app.listeners;

import app.model.JsonResponse;

import com.privodor.app.ui.fragment.ActorDetailFragment;

import app.network.ResponseCallback;
import app.requests.InviteRequest;

// Stores the count from the response and refreshes the related views.
public final class ActorDetailResponseListener implements ResponseCallback {

    public final ActorDetailFragment fragment;

    public ActorDetailResponseListener(ActorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JsonResponse response) {
        if (response != null) {
            int count = response.get("data").getAsInt();
            InviteRequest inviteRequest = new InviteRequest();
            ActorDetailFragment fragment = this.fragment;
            int pageCount = fragment.totalPages;
            int totalPages = count;
            // The fresh count goes second and is not kept on the fragment; a null reply or a
            // failure leaves both icons as they were.
            inviteRequest.bind(pageCount, totalPages, fragment.binding.leftIcon, fragment.binding.shareIcon);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
