/*
 * Relays a ChatRequestTask result to its view: success passes the response with the stored
 * position to onJoinSuccess, while failure turns an ApiException body into showError and prints
 * any other exception.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * The answer to joining the watchlist at position, for ChatRequestTask's view; the loader shown
 * for the request is hidden on both paths.
 */
public final class JoinWatchlistCallback implements ResponseCallback {
    public final ChatRequestTask owner;
    /**
     * Echoed back unchanged to onJoinSuccess.
     */
    public final int position;

    public JoinWatchlistCallback(ChatRequestTask owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Runs before delivery, so the loader clears even if onJoinSuccess throws.
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onJoinSuccess(jsonResponse, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    // Body text that is not JSON throws here. The outer catch prints it and
                    // nothing is shown, and a missing message key yields an empty string.
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().showError(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
