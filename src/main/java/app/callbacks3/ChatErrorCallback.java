/*
 * Handles responses for a GiftRequests presenter. On success the watchlists result goes to
 * onWatchlistsLoaded. On failure loading is hidden and an ApiException body's message is reported
 * through onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ChatErrorCallback implements ResponseCallback {
    public final GiftRequests owner;

    public ChatErrorCallback(GiftRequests owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            // Success makes no hideLoading call; only the failure path hides loading.
            owner.view.get().onWatchlistsLoaded(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            // hideLoading runs before any error handling, so it also runs when the body is null or is
            // not JSON.
            owner.view.get().hideLoading();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    // A body without a message field still reaches onError, with optString's
                    // default text and the server's error code.
                    owner.view.get().onError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
