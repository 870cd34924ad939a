/*
 * Shows followers loaded for a DetailsRequestTask on its view, then hides progress. On failure, it
 * hides progress first, and only an ApiException with a body reaches onError. Other throwables are
 * printed.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReelLikersCallback implements ResponseCallback {
    public final DetailsRequestTask target;

    public ReelLikersCallback(DetailsRequestTask target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Because hideProgress follows this call, an exception thrown by onFollowersLoaded
            // leaves progress shown.
            target.view.get().onFollowersLoaded(value);
            target.view.get().hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Runs before the type check and parse, so progress is cleared for every kind of
            // failure.
            target.view.get().hideProgress();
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
