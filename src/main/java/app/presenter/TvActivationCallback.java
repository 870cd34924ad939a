/*
 * Delivers an ActivationPresenter activation result to its view. Success passes the response to
 * onActivateSuccess. An ApiException with a body sends its error code and parsed message to
 * onRequestError.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.ActivationPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class TvActivationCallback implements ResponseCallback {

    public final ActivationPresenter presenter;

    public TvActivationCallback(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().onActivateSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            // Neither path hides progress, and throwables other than ApiException are only
            // printed.
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().onRequestError(((ApiException) throwable).errorCode, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();

            }
        } catch (Exception e) {
            // Catches a malformed error body or an exception caused by a missing view.
            e.printStackTrace();
        }

    }
}
