/*
 * ResponseCallback for a ContentPresenter request whose success is delivered to onFavoriteRemoved.
 * Loading is hidden on both paths before anything else is called.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class PollCallback implements ResponseCallback {
    public final ContentPresenter host;

    public PollCallback(ContentPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            host.viewRef.get().hideLoading();
            host.viewRef.get().onFavoriteRemoved(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            host.viewRef.get().hideLoading();
            // Only an ApiException with a body reaches the view, through onError with the server's
            // code and the body's message field, which is empty when absent. Other throwables are
            // printed.
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    host.viewRef.get().onError(ApiException.errorCode, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
