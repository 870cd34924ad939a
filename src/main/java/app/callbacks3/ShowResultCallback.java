/*
 * Sends a show-result reply to the view after hiding loading. On failure it hides loading and then
 * shows an ApiException body's "message" with its code. Non-API throwables are printed, and any
 * exception thrown while handling either path is caught and printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ShowResultCallback implements ResponseCallback {
    public final ItemActionsPresenter owner;

    public ShowResultCallback(ItemActionsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onShowResultResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().showError(e.code, errBody.optString("message"));
                }
            } else {
                // For a non-API failure, the view sees only the hideLoading call above, and no
                // message is shown.
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
