/*
 * Delivers a SafetyNetPresenter reply to onWatchlistNewsLoaded when the reply is non-null, and
 * parses an ApiException's body for its message. The loader is not touched.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * SafetyNetPresenter reply handler. Failures go to onError, always with code 1.
 */
public final class WatchlistSectionCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    public WatchlistSectionCallback(SafetyNetPresenter safetyNetPresenter) {
        this.presenter = safetyNetPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // A null response is dropped with no view call.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onWatchlistNewsLoaded(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    // Malformed JSON throws here and is printed. A null body or a non-API
                    // throwable never reaches the view. Example: code 400 with body
                    // {"message":"x"} gives onError(1, "x").
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().onError(1, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
