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
        // A null response or a failure leaves totalPages and the views untouched.
        if (response != null) {
            this.fragment.totalPages = response.get("data").getAsInt();
            InviteRequest inviteRequest = new InviteRequest();
            ActorDetailFragment fragment = this.fragment;
            int pageCount = fragment.pageCount;
            int totalPages = fragment.totalPages;
            // pageCount is passed as stored; only totalPages is replaced from the response's
            // "data" value.
            inviteRequest.bind(pageCount, totalPages, fragment.presenter.countIcon, fragment.presenter.profileImage);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
