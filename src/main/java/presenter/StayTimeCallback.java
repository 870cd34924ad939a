/*
 * Reports a request's outcome to the view held by a ShowRequestTask: success only signals
 * completion, and failure shows the server's message when an API error carries a body. Each step
 * runs inside a try, so exceptions thrown while reaching the view are printed instead of
 * propagating to the caller.
 */
package presenter;

import app.callbacks3.ShowRequestTask;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * The response content is never shown. A non-null success only calls onLoadComplete.
 */
public final class StayTimeCallback implements ResponseCallback {
    public final ShowRequestTask target;

    public StayTimeCallback(ShowRequestTask target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // A null value triggers nothing.
            if (value != null) {
                target.view.get().onLoadComplete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                // An API error without a body shows nothing and is not printed either.
                if (e.body != null) {
                    // A body that is not a JSON object throws here and lands in the outer catch,
                    // so no error is shown.
                    JSONObject json = new JSONObject(e.body);
                    // Passes the fixed code 1, not e.code, to showError.
                    target.view.get().onError(1, json.optString("message"));
                }
            } else {
                // Failures other than API errors reach only the log, never the view.
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
