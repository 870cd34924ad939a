/*
 * Delivers the result of a watchlist add made through AccountRequests to its view. onFinish runs
 * first on both paths. A non-null response then goes to onWatchlistAdded with position -1. An
 * ApiException with a body reports its message through onError with the fixed code 1.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ShowEmptyCallback implements ResponseCallback {
    public final AccountRequests presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // onFinish precedes parsing, so it runs for every failure, even when the body is
            // missing or not JSON.
            presenter.viewRef.get().onFinish();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onError(1, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onFinish();
            if (response != null) {
                // The -1 is fixed because this callback carries no position of its own.
                presenter.viewRef.get().onWatchlistAdded(response, -1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ShowEmptyCallback(AccountRequests presenter) {
        this.presenter = presenter;
    }
}
