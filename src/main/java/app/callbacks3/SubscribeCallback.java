/*
 * ResponseCallback for a SafetyNetPresenter request. A non-null reply goes to onActivityLoaded,
 * and an ApiException with a body goes to onRequestError with the server's code and message field.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class SubscribeCallback implements ResponseCallback {
    public final SafetyNetPresenter host;

    public SubscribeCallback(SafetyNetPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // A null reply is ignored and the view is not told.
            if (jsonResponse != null) {
                host.viewRef.get().onActivityLoaded(jsonResponse);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    // The inner try catches a failure inside the view's onRequestError, while a
                    // body that is not valid JSON is caught by the outer try; both are only
                    // printed.
                    try {
                        host.viewRef.get().onRequestError(ApiException.errorCode, jObjError.optString("message"));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
