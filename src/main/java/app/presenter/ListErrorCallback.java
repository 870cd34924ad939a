/*
 * Delivers an ItemPresenter request result to its view. Progress is hidden on both paths and the
 * response goes to onBlockResponse. An ApiException with a body has its message sent to onError
 * with the fixed code 1.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.ItemPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ListErrorCallback implements ResponseCallback {
    public final ItemPresenter presenter;

    public ListErrorCallback(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().hideProgress();
            presenter.view.get().onBlockResponse(response);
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
                // Other throwables are printed, and the view is not told about them.
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            // Catches a malformed error body as well as an exception caused by a missing view.
            e.printStackTrace();
        }
    }
}
