/*
 * Delivers the result of a ReviewPresenter search request to its view. The response goes to
 * onSearchResponse. An ApiException with a body has its own error code and parsed message passed
 * to onFailure.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.ReviewPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SearchErrorCallback implements ResponseCallback {
    public final ReviewPresenter presenter;

    public SearchErrorCallback(ReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {

        try {
            presenter.view.get().onSearchResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;

        try {
            // Neither path touches progress, and a throwable other than ApiException is only
            // printed.
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject (((ApiException) throwable).errorBody);
                    presenter.view.get().onFailure(((ApiException) throwable).errorCode, object.optString("message"));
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
