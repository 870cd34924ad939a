package callbacks;

import com.privodor.app.ui.fragment.ActorDetailFragment;

import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.requests.InviteRequest;

/**
 * The unread notifications count for the actor page's toolbar: with it or the chat count (read
 * before the request) above zero the chat dot shows and the notification dot hides, the other way
 * round otherwise. Failures leave both as they are.
 */
public final class InterestFiltersCallback implements ResponseCallback {
    public final ActorDetailFragment fragment;

    public InterestFiltersCallback(ActorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JsonResponse response) {
        if (response != null && fragment.binding != null) {
            int count = response.get("data").getAsInt();
            new InviteRequest().bind(fragment.totalPages, count, fragment.binding.leftIcon, fragment.binding.shareIcon);
        }
    }
}
