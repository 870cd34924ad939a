/*
 * Delivers a PostRequests reply to the view. A non-null success goes to onTopFansLoaded. An
 * ApiException with a body is reported through onError with the fixed code 1, whatever its own
 * code.
 */
package presenters;

import app.callbacks3.PostRequests;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * PostRequests top-fans reply. The loader is hidden first on both paths.
 */
public final class TopFansCallback implements ResponseCallback {
    public final PostRequests presenter;

    public TopFansCallback(PostRequests postRequests) {
        this.presenter = postRequests;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoading();
            // A null response only hides the loader.
            if (response != null) {
                this.presenter.viewRef.get().onTopFansLoaded(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.presenter.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // Example: code 400 with body {"message":"x"} gives onError(1, "x"). Malformed
                    // JSON throws and is printed after the loader has already been hidden.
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
