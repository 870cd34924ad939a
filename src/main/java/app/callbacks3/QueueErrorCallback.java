/*
 * ResponseCallback for a CommentRequestTask. It delivers a successful reply to onDobDataLoaded and
 * reports server errors that have a body through onError with the server's code and message field.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class QueueErrorCallback implements ResponseCallback {
    public final CommentRequestTask host;

    public QueueErrorCallback(CommentRequestTask presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            host.viewRef.get().onDobDataLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Throwable e) {
        try {
            // Neither path makes a loader or finish call. Non-API throwables, and ApiExceptions
            // without a body, are only printed.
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
