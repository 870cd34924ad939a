/*
 * Ends the GiftRequests loading state on every response. A non-null success then goes to
 * onAllUsersLoaded, and an ApiException with a body goes to onError.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ConditionalPushCallback implements ResponseCallback {
    public final GiftRequests target;

    public ConditionalPushCallback(GiftRequests target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Loading is hidden first, so a null response, which skips the next call, still leaves
            // the view out of its loading state.
            target.view.get().hideLoading();
            if (value != null) {
                target.view.get().onAllUsersLoaded(value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            target.view.get().hideLoading();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    // The code is always 1 here, whatever e.code holds. The message comes from the
                    // JSON body, or is empty when the key is absent.
                    target.view.get().onError(1, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
