/*
 * Delivers a loaded celebrities reply to the view and ignores a null reply. On an ApiException
 * with a body, it passes the body's "message" to onError with a fixed code of 1. Other throwables,
 * and any exception raised while handling, are printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class NotifyCallback implements ResponseCallback {
    public final SafetyNetPresenter owner;

    public NotifyCallback(SafetyNetPresenter owner) { this.owner = owner; }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        // A null reply is dropped silently, with no view call.
        if (jsonResponse != null) {
            try {
                owner.viewRef.get().onCelebritiesLoaded(jsonResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().onError(1, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
