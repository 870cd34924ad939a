/*
 * Handles a GoogleSignInPresenter request. A non-null response hides the loader and goes to
 * onResponse. An ApiException with a body hides the loader and reports its statusCode and JSON
 * message through onError. The catch on the failure path adds a last-resort view call.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class RegisterCallback implements ResponseCallback {

    public final GoogleSignInPresenter presenter;

    public RegisterCallback(GoogleSignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // A null response leaves the loader showing, because hideLoader runs only inside this
            // check.
            if (jsonResponse != null) {
                presenter.view.get().hideLoader();
                presenter.view.get().onResponse(jsonResponse);
            }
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
                    presenter.view.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                // Non-API throwables are only printed; the loader was already hidden above.
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            // Any exception above, such as a malformed error body, ends in onApiError with code 1
            // and an empty message, unless the view is gone.
            ignored.printStackTrace();
            if (presenter.view.get() != null) presenter.view.get().onError(1, "");
        }
    }
}
