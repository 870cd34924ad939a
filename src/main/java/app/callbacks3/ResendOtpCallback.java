/*
 * Carries the answer to one request back to the view held by the SearchRequestTask owner. A
 * non-null result goes to onFileDataReceived. An ApiException with a response body becomes an
 * onError call with the exception's code and the body's "message" field.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ResendOtpCallback implements ResponseCallback {
    public final SearchRequestTask owner;

    public ResendOtpCallback(SearchRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        // A null result is dropped before the view is touched.
        if (content == null) return;
        try {
            // If view.get() returns null, the exception this raises is caught below and only
            // printed.
            owner.view.get().onFileDataReceived(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    // optString does not throw when "message" is missing, so only a body that is
                    // not JSON skips onError.
                    owner.view.get().onError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
