/*
 * Delivers a HomePresenter request result to its view. Progress is hidden on both paths and the
 * response goes to onFlagsFetched. An ApiException with a body has its message sent to onError
 * with the fixed code 1.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.HomePresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class HomeErrorCallback implements ResponseCallback {

    public final HomePresenter presenter;

    public HomeErrorCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().hideProgress();
            presenter.view.get().onFlagsFetched(response);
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
                // With no error body the view's onError is not called.
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().onError(1, object.optString("message"));
                }
            } else {
                // Errors other than ApiException are printed and never reach the view.
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            // Covers a malformed error body, which the JSONObject constructor rejects, and a
            // missing view.
            e.printStackTrace();
        }
    }
}
