/*
 * Forwards a fetch-retry reply to the view without changing any loading indicator. On failure, it
 * shows an ApiException body's "message" with its code. Non-API throwables and every caught
 * exception are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FetchRetryCallback implements ResponseCallback {
    public final ActivityRequestPresenter owner;

    public FetchRetryCallback(ActivityRequestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onFetchRetryResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    // The nested try keeps a failure inside showError separate from a
                    // JSONException thrown while parsing above. Each one is printed by its own
                    // catch.
                    try {
                        owner.viewRef.get().showError(e.code, errBody.optString("message"));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
