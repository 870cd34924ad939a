/*
 * Delivers a PostRequests reply. A non-null success goes to onActorListLoaded, and an ApiException
 * with a body is reported through onError with the fixed code 1. The loader is not touched on
 * either path.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class UserFanActorsCallback implements ResponseCallback {
    public final PostRequests presenter;

    public UserFanActorsCallback(PostRequests postRequests) {
        this.presenter = postRequests;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // A null response produces no view call.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onActorListLoaded(response);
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
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // The exception's code is ignored. For example, code 400 still gives
                    // onError(1, message).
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
