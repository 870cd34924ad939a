/*
 * Completes a DeviceLinkPresenter request, hiding progress on both outcomes. Success forwards the
 * response to onReportSubmitted. Failures report code 1 through onError, with the JSON body's
 * message for an ApiException and the throwable's own message otherwise.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class RetryCallback implements ResponseCallback {
    public final DeviceLinkPresenter presenter;

    public RetryCallback(DeviceLinkPresenter deviceLinkPresenter) {
        this.presenter = deviceLinkPresenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().hideProgress();
            // hideProgress runs first, so an exception thrown by onReportSubmitted still leaves
            // progress hidden; that exception is only printed.
            presenter.view.get().onReportSubmitted(jsonResponse);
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
                throwable.printStackTrace();
                // The throwable's message may be null and is passed through as is.
                presenter.view.get().onError(1, throwable.getMessage());
            }
        } catch (Exception ignored) {
            // Any exception in the failure path, including a malformed body, is shown with code 1
            // and its own message, unless the view is gone.
            ignored.printStackTrace();
            if (presenter.view.get() != null) presenter.view.get().onError(1, ignored.getMessage());
        }
    }
}
