/*
 * Completes a SignInPresenter request, hiding the loading indicator on both outcomes. Success
 * passes the response to onAccountDeleted. An ApiException with a body reports code 1 and its JSON
 * message through showError.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ViewActionCallback implements ResponseCallback {
    public final SignInPresenter presenter;

    public ViewActionCallback(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Loading is hidden before delivery, so it clears even if onAccountDeleted throws;
            // that exception is only printed.
            presenter.view.get().hideLoading();
            presenter.view.get().onAccountDeleted(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.view.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    presenter.view.get().showError(1, jsonObject.optString("message"));
                }
            } else {
                // Other throwables are printed without any error call to the view.
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
