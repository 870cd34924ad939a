/*
 * Hands a non-null FAQ response to the CachedItemLoader's view. An ApiException with a JSON body
 * becomes an onError call carrying its code and message. Loading state is not touched on either
 * path.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FaqsCallback implements ResponseCallback {
    public final CachedItemLoader target;

    public FaqsCallback(CachedItemLoader target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // A null success is dropped silently, and the view receives neither data nor an error.
            if (value != null) {
                target.view.get().handleFaqResponse(value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    // If view.get() returns null, the resulting NullPointerException is caught and
                    // printed like any other.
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
