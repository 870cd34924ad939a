/*
 * Passes an ActivityRequestPresenter request's reply to its view's showDisplayResult. An
 * ApiException that has a body becomes a showError call with the server's code and "message". No
 * loader is touched on either path, and other failures are only printed.
 */
package app.callbacks3;

import app.model.JsonResponse;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class DisplayResultCallback implements ResponseCallback {

    public final ActivityRequestPresenter presenter;

    public DisplayResultCallback(ActivityRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().showDisplayResult(jsonResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException api = (ApiException) throwable;
                // A body that is not JSON throws in the constructor below and is caught and
                // printed, so the view gets no error.
                if (api.body != null) {
                    JSONObject jsonObject = new JSONObject(api.body);
                    presenter.view.get().showError(api.code, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
