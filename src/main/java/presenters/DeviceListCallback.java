package presenters;

import org.json.JSONObject;

import app.presenter.ActivationPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers activation results to an ActivationPresenter's view without touching progress.
 */
public final class DeviceListCallback implements ResponseCallback {

    public final ActivationPresenter presenter;

    public DeviceListCallback(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().onDevicesLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            if (throwable instanceof ApiException) {
                // An ApiException with no body produces no view call.
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().onRequestError(((ApiException) throwable).errorCode, object.optString("message"));
                }
            } else {
                // Unlike an ApiException, any other error still reaches the view, as a fixed 500
                // with a generic message.
                throwable.printStackTrace();
                presenter.view.get().onRequestError(500, "Something went wrong, try again with different code.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
