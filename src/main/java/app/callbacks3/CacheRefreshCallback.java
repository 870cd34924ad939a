/*
 * Relays a cache-refresh reply to the presenter's current view, hiding its loading indicator
 * first. On failure, an ApiException carrying a body has that body parsed as JSON, and its
 * "message" is shown with the exception's code. Other throwables are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class CacheRefreshCallback implements ResponseCallback {
    public final ActivityRequestPresenter owner;

    public CacheRefreshCallback(ActivityRequestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // If viewRef.get() returns null, this line throws NullPointerException. The catch
            // below prints it, so onCacheRefreshResponse is not reached.
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onCacheRefreshResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        // This runs outside the try, so it is skipped once the view is gone.
        if (owner.viewRef.get() != null) owner.viewRef.get().hideLoading();
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    // optString gives an empty string when the body has no "message" key, so
                    // showError still runs.
                    owner.viewRef.get().showError(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
