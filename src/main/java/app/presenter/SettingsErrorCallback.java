/*
 * Delivers a SubscriptionPresenter settings result to its view. Progress is hidden on both paths
 * and the response goes to onSettingsResponse. An ApiException with a body has its message passed
 * to onFailure.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.SubscriptionPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SettingsErrorCallback implements ResponseCallback {

    public final SubscriptionPresenter presenter;

    public SettingsErrorCallback(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().hideProgress();
            presenter.view.get().onSettingsResponse(response);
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
                    // The code is fixed at 1 here instead of coming from the exception's
                    // errorCode.
                    presenter.view.get().onFailure(1, object.optString("message"));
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
