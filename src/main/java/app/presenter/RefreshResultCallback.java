/*
 * Completes a SessionPresenter request, hiding the loader on both paths. Success forwards the
 * response to onRefreshResult. An ApiException with a body reports code 1 and its JSON message
 * through showError.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class RefreshResultCallback implements ResponseCallback {
    public final SessionPresenter presenter;

    public RefreshResultCallback(SessionPresenter sessionPresenter) {
        this.presenter = sessionPresenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().hideLoader();
            presenter.view.get().onRefreshResult(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.view.get().hideLoader();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    // The code is a fixed 1, not the exception's statusCode, so the view cannot
                    // tell status values apart here.
                    presenter.view.get().showError(1, jsonObject.optString("message"));
                }
            } else {
                // Other throwables are only printed; the view gets no error call, though its
                // loader is already hidden.
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
