/*
 * Reads an int from the response's "data" field, stores it as the fragment's loadCount, and has
 * InviteRequest.bind apply it with maxItems to notifyIcon and searchIcon. A null response and any
 * failure leave the fragment unchanged.
 */
package app.listeners;

import com.privodor.app.ui.fragment.FeedFriendsReviewsFragment;

import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class FriendsReviewsResponseCallback implements ResponseCallback {
    public final FeedFriendsReviewsFragment fragment;

    public FriendsReviewsResponseCallback(FeedFriendsReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            fragment.loadCount = jsonResponse.get("data").getAsInt();
            InviteRequest badgeUpdater = new InviteRequest();
            FeedFriendsReviewsFragment fragment = this.fragment;
            badgeUpdater.bind(fragment.maxItems, fragment.loadCount, fragment.binding.notifyIcon, fragment.binding.searchIcon);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
