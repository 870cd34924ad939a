/*
 * Delivers a watchlist page to the CheckedRequestHandler view. On failure, it hides the loader and
 * clears view state before any error is reported. Only an ApiException with a body reaches
 * onError.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RecordCallback implements ResponseCallback {
    public final CheckedRequestHandler target;

    public RecordCallback(CheckedRequestHandler target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Success neither hides the loader nor clears state here.
            target.view.get().onWatchlistPageLoaded(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Both resets run ahead of the type check and JSON parse, so they happen even when the
            // error is only printed or the body is unreadable.
            target.view.get().hideLoader();
            target.view.get().clearState();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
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
