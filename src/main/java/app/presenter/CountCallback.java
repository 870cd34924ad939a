/*
 * Maps one request's result for CommentPresenter onto view calls. A response goes to
 * onVerifyOtpResponse, and an ApiException body's code and message go to handleError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers the answer to a code sign-in to CommentPresenter's view. Null success responses are
 * ignored.
 */
public final class CountCallback implements ResponseCallback {
    public final CommentPresenter presenter;
    public final void onSuccess(JsonResponse response) {
        // A null response leaves loading as it was, because hideLoading sits inside this check.
        if (response != null) {
            try {
                // Progress is hidden before onVerifyOtpResponse, so it clears even if that handler
                // throws.
                this.presenter.viewRef.get().hideLoading();
                this.presenter.viewRef.get().onVerifyOtpResponse(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public final void onError(Throwable e) {

        try {
            // Loading is hidden before the error is classified, so it clears for every Throwable,
            // even one that is only printed.
            this.presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    // A body that is not JSON throws here; the outer catch prints it and
                    // handleError is skipped.
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    this.presenter.viewRef.get().handleError(apiException.errorCode, flagJsonObject.optString("message"));
                    return;
                }
                // An ApiException with no body stops here after hiding loading, and no message is
                // shown.
                return;
            }
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public CountCallback(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }
}
