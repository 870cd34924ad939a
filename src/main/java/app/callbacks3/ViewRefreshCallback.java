/*
 * Forwards a view-refresh reply to the view without changing any indicator. On failure it first
 * hides the progress indicator, then shows an ApiException body's "message" with its code. Other
 * throwables, and any exception raised while handling, are printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ViewRefreshCallback implements ResponseCallback {
    public final ContentPresenter owner;

    public ViewRefreshCallback(ContentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onViewRefreshResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            // On failure only hideProgress is called, not hideLoading.
            owner.viewRef.get().hideProgress();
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
