/*
 * Reports the outcome of a request sent through a RequestSender to its view. Both paths hide the
 * loader first. Success then passes the response, even a null one, to onRequestSent. An
 * ApiException with a body shows its message with the fixed code 1.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ErrorCodeCallback2 implements ResponseCallback {
    public final RequestSender presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.viewRef.get().hideLoader();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    // optString yields an empty string when the body has no "message" key, so
                    // showError still runs, with "" as its text.
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().showError(1, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            // Catches JSON parse failures and any Exception from the view calls, so none leaves
            // onError.
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before onRequestSent. The error path also
            // hides it.
            presenter.viewRef.get().hideLoader();
            presenter.viewRef.get().onRequestSent(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ErrorCodeCallback2(RequestSender presenter) {
        this.presenter = presenter;
    }
}
