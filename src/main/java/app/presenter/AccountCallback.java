/*
 * Callback for a DeviceLinkPresenter request in which both outcomes first hide the view's
 * progress. Success hands the response to onReportDataReceived. Failure reports code 1 through
 * onError, with the message taken from the JSON body of an ApiException or else from the throwable
 * itself.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class AccountCallback implements ResponseCallback {
    public final DeviceLinkPresenter presenter;

    public AccountCallback(DeviceLinkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Progress is hidden before the result is delivered, so it is gone even if
            // onReportDataReceived throws.
            presenter.view.get().hideProgress();
            presenter.view.get().onReportDataReceived(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.view.get().hideProgress();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    presenter.view.get().onError(1, jsonObject.optString("message"));
                }
            } else {
                // Non-API failures, such as transport errors, still reach the view; getMessage may
                // be null here and is passed through unchanged.
                throwable.printStackTrace();
                presenter.view.get().onError(1, throwable.getMessage());
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
