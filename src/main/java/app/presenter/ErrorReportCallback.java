/*
 * Delivers a DeviceLinkPresenter response to onReportTypesReceived, with no progress handling. An
 * ApiException with a body is parsed as JSON, and its statusCode and message are reported through
 * onError.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ErrorReportCallback implements ResponseCallback {
    public final DeviceLinkPresenter presenter;

    public ErrorReportCallback(DeviceLinkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // The response is forwarded with no null check, so a null reaches the view as is.
            presenter.view.get().onReportTypesReceived(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    // The inner try keeps a failure inside onError from reaching the outer catch;
                    // either way the exception is only printed.
                    try {
                        presenter.view.get().onError(apiException.statusCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
