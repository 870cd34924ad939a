/*
 * Delivers a LoginPresenter request result to its view. A non-null response hides progress and
 * goes to onEncryptedData; a null one is ignored, and progress stays shown. On error, progress is
 * hidden. An ApiException with a body then has its error code and parsed message passed to
 * onError, and other errors are printed.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.LoginPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class LoginErrorCallback implements ResponseCallback {

    public final LoginPresenter presenter;

    public LoginErrorCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            if (response != null) {
                presenter.view.get().hideProgress();
                presenter.view.get().onEncryptedData(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            presenter.view.get().hideProgress();
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().onError(((ApiException) throwable).errorCode, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            // Catches a malformed error body and any exception from the view calls, including one
            // caused by a missing view.
            e.printStackTrace();
        }
    }
}
