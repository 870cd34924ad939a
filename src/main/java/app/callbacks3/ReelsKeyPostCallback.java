/*
 * Reports the result of an AccountRequests watchlist post to its view, and both paths begin with
 * onFinish. Success then passes a non-null response to onWatchlistUpdated. Failure passes an
 * ApiException's errorCode and body message to onError, and other throwables are only printed.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to the watchlist sheet's keyed post (submitDeleteItem) for AccountRequests.
 */
public final class ReelsKeyPostCallback implements ResponseCallback {
    public final AccountRequests presenter;

    public ReelsKeyPostCallback(AccountRequests presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before the null check, so a null response still clears it.
            presenter.viewRef.get().onFinish();
            if (response != null) {
                presenter.viewRef.get().onWatchlistUpdated(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Runs before the type check, so onFinish happens for every failure, including one
            // whose body is null.
            presenter.viewRef.get().onFinish();
            if (throwable instanceof ApiException) {
                ApiException error = (ApiException) throwable;
                if (error.errorBody != null) {
                    // Parsing and delivery share one expression, so if the body is not JSON the
                    // constructor throws and onError is skipped.
                    presenter.viewRef.get().onError(error.errorCode, new JSONObject(error.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
