/*
 * Hands a followers response to the DetailsRequestTask view and then hides progress. On failure,
 * it hides progress first and reports an ApiException's code and message through onError. Other
 * throwables are printed.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Uses the same handling as ReelLikersCallback for a DetailsRequestTask target.
 */
public final class MediaReelLikersCallback implements ResponseCallback {
    public final DetailsRequestTask target;

    public MediaReelLikersCallback(DetailsRequestTask target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Progress is hidden after the data is shown, so an exception from onFollowersLoaded
            // skips hideProgress and leaves progress visible.
            target.view.get().onFollowersLoaded(value);
            target.view.get().hideProgress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Here hiding comes first, so every failure clears progress, even one with an
            // unreadable body.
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
