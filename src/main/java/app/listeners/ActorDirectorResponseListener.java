/*
 * Callback for a network request on the actor/director fragment: a non-null reply updates the
 * fragment's sessionFlag and passes it to InviteRequest.bind, while failures do nothing.
 */
package app.listeners;

import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

public final class ActorDirectorResponseListener implements ResponseCallback {

    public final ActorDirectorMoreFragment fragment;

    public ActorDirectorResponseListener(ActorDirectorMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onResponse(JsonResponse jsonResponse) {
        ActorDirectorMoreFragment fragment = this.fragment;

        // A null response is skipped entirely, so sessionFlag keeps its old value; bind then reads
        // the flag that was just stored on the fragment.
        if (jsonResponse != null) {
            fragment.sessionFlag = jsonResponse.get("data").getAsInt();
            InviteRequest inviteRequest = new InviteRequest();
            inviteRequest.bind(fragment.profileState,
                    fragment.sessionFlag,
                    fragment.binding.imgThumb,
                    fragment.binding.imgOne);
        }
    }
}
