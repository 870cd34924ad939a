/*
 * Forwards ratings to the RequestPresenter view and turns an ApiException with a body into
 * onErrorResponse with its code and message. Neither path hides loading.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RatingsCallback implements ResponseCallback {
    public final RequestPresenter target;

    public RatingsCallback(RequestPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // A null response is not filtered and reaches onRatingsLoaded.
            target.view.get().onRatingsLoaded(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    // Malformed JSON throws and is printed by the outer catch, so no error reaches
                    // the view. A null body also skips the view.
                    JSONObject json = new JSONObject(e.body);
                    target.view.get().onErrorResponse(e.code, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
