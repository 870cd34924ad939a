/*
 * ResponseCallback for a RequestSender. Success hides the loader and passes the reply to
 * onReviewResponse. An ApiException with a body calls showError with the fixed code 1 and the
 * body's message field.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ReviewCallback implements ResponseCallback {
    public final RequestSender host;

    public ReviewCallback(RequestSender presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            host.viewRef.get().hideLoader();
            host.viewRef.get().onReviewResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The server's errorCode is not passed on; the view always receives 1. Other
            // throwables are only printed.
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    host.viewRef.get().showError(1, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
