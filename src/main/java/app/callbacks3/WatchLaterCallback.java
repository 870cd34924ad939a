/*
 * ResponseCallback for a CommentRequestTask action. A non-null reply triggers onActionCompleted
 * with no data, and an ApiException with a body reports its message field through onError with the
 * fixed code 1.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class WatchLaterCallback implements ResponseCallback {
    public final CommentRequestTask host;

    public WatchLaterCallback(CommentRequestTask presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // The reply's content is never read; only whether it is null matters.
            if (jsonResponse != null) {
                host.viewRef.get().onActionCompleted();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {

            // Neither path hides a loader. Non-API throwables, and ApiExceptions without a body,
            // are printed without telling the view.
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    host.viewRef.get().onError(1, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
