/*
 * Passes a flag request's reply to the view together with the enabled value fixed at construction.
 * An ApiException with a body is shown through showErrorMessage with its code and "message". Other
 * throwables are printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FlagCallback implements ResponseCallback {
    public final SafetyNetPresenter owner;
    /**
     * Captured when the callback is built and handed back unchanged with the reply. onError does
     * not use it.
     */
    public final boolean enabled;

    public FlagCallback(SafetyNetPresenter owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onFlagResponse(jsonResponse, enabled);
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
                    owner.viewRef.get().showErrorMessage(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
