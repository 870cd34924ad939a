/*
 * ResponseCallback for a SafetyNetPresenter action. It signals onActionCompleted on a non-null
 * reply without passing the reply, and it reports an ApiException body through showRequestError
 * with code 1.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class WatchCallback implements ResponseCallback {
    public final SafetyNetPresenter host;

    public WatchCallback(SafetyNetPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Only the reply's presence is checked; a null reply leaves the view uncalled.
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

            // ApiExceptions without a body and all other throwables are only printed; the server's
            // errorCode is replaced by 1.
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    host.viewRef.get().showRequestError(1, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
