/*
 * Delivers a toggle reply to the view together with the enabled value captured at construction,
 * and skips null replies. On an ApiException with a body, only the "message" reaches
 * showFailureMessage; the exception's code is not passed on.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ToggleCallback implements ResponseCallback {
    public final RequestSender owner;
    public final boolean enabled;

    public ToggleCallback(RequestSender owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // A null reply produces no view call. Neither path changes any loading state.
            if (jsonResponse != null) {
                owner.viewRef.get().onToggleResponse(jsonResponse, enabled);
            }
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
                    owner.viewRef.get().showFailureMessage(errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
