/*
 * Passes a reload reply to the view after hiding loading. On failure it hides the progress
 * indicator and then the loading indicator, in that order. It then shows an ApiException body's
 * "message" with its code; other throwables are printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReloadViewCallback implements ResponseCallback {
    public final ContentPresenter owner;

    public ReloadViewCallback(ContentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onReloadViewResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            // If the view is null, this first call throws and the catch prints it, so nothing
            // further runs.
            owner.viewRef.get().hideProgress();
            owner.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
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
