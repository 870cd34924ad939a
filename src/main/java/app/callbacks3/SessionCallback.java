/*
 * Handles a watchlist landing request for a CheckedRequestHandler view. Success passes the
 * response, unchecked for null, to onWatchlistLandingLoaded. Failure hides the loader and signals
 * onRequestFailed. Then, for an ApiException with a body, it shows the body's "message" with the
 * exception's code.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SessionCallback implements ResponseCallback {
    public final CheckedRequestHandler presenter;

    public SessionCallback(CheckedRequestHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().onWatchlistLandingLoaded(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            // These two calls run for every failure, before the error type is inspected, so the
            // view resets even when no message follows.
            presenter.view.get().hideLoader();
            presenter.view.get().onRequestFailed();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().onError(apiException.errorCode,  res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
