/*
 * Forwards a media response to the RequestPresenter view's onMediaLoaded and maps API failures to
 * onErrorResponse. Loading is hidden only on the failure path, and success makes no other call.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class LikedMediaCallback implements ResponseCallback {
    public final RequestPresenter target;

    public LikedMediaCallback(RequestPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Null responses are passed through as they are.
            target.view.get().onMediaLoaded(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Hidden before parsing, so even a malformed error body that stops the error call
            // leaves loading off.
            target.view.get().hideLoading();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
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
