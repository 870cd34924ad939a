/*
 * Implements ResponseCallback by passing a successful response to onPointsInfoLoaded and an
 * ApiException's code and body message to the view's onError. Every view call is wrapped in
 * try/catch, so exceptions are printed rather than propagated.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Delivers the user's points to SearchRequestTask's view. The loader shown before the request is
 * hidden on both paths.
 */
public final class PointsInfoCallback implements ResponseCallback {
    public final SearchRequestTask presenter;

    public PointsInfoCallback(SearchRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Ordered ahead of onPointsInfoLoaded so the loader is cleared even if that handler
            // throws.
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onPointsInfoLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException e = (ApiException) throwable;
                if (e.errorBody != null) {
                    // An absent "message" key gives an empty string, while body text that is not a
                    // JSON object throws, and the catch prints it instead.
                    presenter.viewRef.get().onError(e.code, new JSONObject(e.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
