/*
 * Ends the AccountRequests view's pending state with onFinish on every outcome. It then passes a
 * non-null response to onDialogResponse, or an ApiException's code and message to onError. Non-API
 * failures are printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class NullableSubmitCallback implements ResponseCallback {
    public final AccountRequests target;

    public NullableSubmitCallback(AccountRequests target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Called before the null check, so a null response still finishes the view.
            target.view.get().onFinish();
            if (value != null) {
                target.view.get().onDialogResponse(value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            target.view.get().onFinish();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    // The inner catch means an exception thrown by onError is printed here and
                    // does not reach the outer handler. The outer catch still covers a malformed
                    // body.
                    try {
                        target.view.get().onError(e.code, json.optString("message"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
