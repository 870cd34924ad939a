package callbacks;

import android.view.View;

import com.privodor.app.ui.fragment.ActorDetailFragment;

import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The unread notifications count for the actor page's toolbar: its notification dot shows while
 * any are unread, and its chat dot while the chat count (read before the request) is above 0.
 * Failures leave both dots as they are.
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
            fragment.binding.shareIcon.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            fragment.binding.leftIcon.setVisibility(fragment.totalPages > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
