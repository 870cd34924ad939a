/*
 * Handles a network response for the browser screen. It stores the integer under data as the
 * fragment's tickCount, then hands screenId, that count and two image views to a new
 * InviteRequest.
 */
package app.listeners;

import app.model.JsonResponse;

import com.privodor.app.ui.fragment.BrowserFragment;

import app.requests.InviteRequest;
import app.network.ResponseCallback;

public final class BrowserDataCallback implements ResponseCallback {

    public final BrowserFragment fragment;

    public BrowserDataCallback(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {}

    @Override
    public final void onResponse(JsonResponse response) {
        // A null response changes nothing.
        if (response != null) {
            fragment.tickCount = response.get("data").getAsInt();
            InviteRequest inviteRequest = new InviteRequest();
            BrowserFragment browserFragment = fragment;
            inviteRequest.bind(
                browserFragment.screenId, 
                browserFragment.tickCount, 
                browserFragment.binding.thirdImage,
                browserFragment.binding.fourthImage
            );
        }
    }
}
