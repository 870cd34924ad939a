/*
 * Hands the platforms response to the PostRequests view and reports API errors through onError
 * with the server's status code and message. Other failures are printed only.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Shows the platforms on the PostRequests view and leaves the loading state untouched on both paths.
 */
public final class ListLoadCallback implements ResponseCallback {
    public final PostRequests target;

    public ListLoadCallback(PostRequests target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // No null check is made, so a null response still reaches onPlatformsLoaded.
            target.view.get().onPlatformsLoaded(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    // For a body such as {"message":"x"} the view gets onError(e.code, "x"). A
                    // body without that key gives an empty string.
                    JSONObject json = new JSONObject(e.body);
                    target.view.get().onError(e.code, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
