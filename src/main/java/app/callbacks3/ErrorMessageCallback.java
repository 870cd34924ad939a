/*
 * Routes the result of a WalletPresenter request to its view. Success hands the response,
 * unchecked for null, to onOrderDetailLoaded. A failure reaches the view only as an ApiException
 * carrying a body. No loader call is made on either path.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Feeds the coupon-click response to its view. Errors use onApiError and
 * pass the exception's own code.
 */
public final class ErrorMessageCallback implements ResponseCallback {
    public final WalletPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    // If the body is not valid JSON this throws before onApiError, so the view
                    // hears nothing and the outer catch prints the trace.
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onApiError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // Any Exception the view throws while handling the response is caught and printed here
            // and does not reach the caller of onSuccess.
            presenter.viewRef.get().onOrderDetailLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ErrorMessageCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }
}
