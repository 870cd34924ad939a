/*
 * Reads an int from the response's "data" field, stores it as the fragment's loadCount, and has
 * InviteRequest.bind apply it with maxItems to imageThree and imageFour. A null response and any
 * failure leave the fragment unchanged.
 */
package app.listeners;

import com.privodor.app.ui.fragment.RecommendationFragment;

import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class RecommendationResponseCallback implements ResponseCallback {
    public final RecommendationFragment fragment;

    public RecommendationResponseCallback(RecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            fragment.loadCount = jsonResponse.get("data").getAsInt();
            InviteRequest badgeUpdater = new InviteRequest();
            RecommendationFragment fragment = this.fragment;
            badgeUpdater.bind(fragment.maxItems, fragment.loadCount, fragment.binding.imageThree, fragment.binding.imageFour);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
