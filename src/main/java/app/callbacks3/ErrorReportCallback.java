/*
 * Passes every response, null included, from a request made for AccountRequests to the view's
 * onSearchResponse. An ApiException with a JSON body is reported through onError with its code and
 * message field.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ErrorReportCallback implements
        ResponseCallback {

    public final AccountRequests presenter;
    public ErrorReportCallback(AccountRequests presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            presenter.viewRef.get().onSearchResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            // Non-API failures and ApiExceptions without a body are only printed; the view hears
            // nothing about them.
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().onError(ex.code, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
