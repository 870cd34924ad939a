/*
 * Handles an add-to-watchlist result. onFinish runs first on both paths. A non-null response then
 * goes to onWatchlistAdded with the id given at construction. API errors reach onError with the
 * constant 1 rather than the response code.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class ScoreResultHandler implements ResponseCallback {
    public final AccountRequests presenter;
    public final int id;

    public ScoreResultHandler(AccountRequests accountRequests, int i) {
        this.presenter = accountRequests;
        // The id is not read back from the response; the stored value is what onWatchlistAdded
        // receives.
        this.id = i;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            this.presenter.view.get().onFinish();
            // A null response stops after onFinish.
            if (jsonResponse != null) {
                this.presenter.view.get().onWatchlistAdded(jsonResponse, this.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            this.presenter.view.get().onFinish();
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                if (apiException.errorBody != null) {
                    try {
                        // The first argument is fixed at 1, so apiException.code is not passed on.
                        this.presenter.view.get().onError(1, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // An ApiException without a body returns here after onFinish, without logging.
                return;
            }
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
