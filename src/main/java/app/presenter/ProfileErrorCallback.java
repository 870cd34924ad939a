/*
 * Delivers a HomePresenter request result to its view. Progress is hidden on both paths and the
 * response goes to onFlagSubmitted. An ApiException with a body has its message sent to onError
 * with the fixed code 1.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.HomePresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ProfileErrorCallback implements ResponseCallback {

    public final HomePresenter presenter;

    public ProfileErrorCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().hideProgress();
            presenter.view.get().onFlagSubmitted(response);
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
                    presenter.view.get().onError(1, object.optString("message"));
                }
            } else {
                // Non-API errors are only printed; the view gets no error call.
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            // A malformed error body or a missing view ends up here.
            e.printStackTrace();
        }
    }
}
