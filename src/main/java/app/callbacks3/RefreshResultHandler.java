/*
 * Sends the watchlists response to the view unchanged, null included. On failure it first hides
 * the loader and calls onLoadFailed, before looking at the error, so both run for every kind of
 * failure. It then adds onError with the code and message when an ApiException carries a JSON
 * body.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class RefreshResultHandler implements ResponseCallback {
    public final CheckedRequestHandler presenter;

    public RefreshResultHandler(CheckedRequestHandler checkedRequestHandler) {
        this.presenter = checkedRequestHandler;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Unlike onFailure, this path does not call hideLoader.
            this.presenter.view.get().onMyWatchlistsLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            this.presenter.view.get().hideLoader();
            this.presenter.view.get().onLoadFailed();
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // A null body ends after hideLoader and onLoadFailed. A body that is not valid
                // JSON is printed by the inner catch.
                if (apiException.errorBody != null) {
                    try {
                        this.presenter.view.get().onError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Non-API errors get the loader hidden and onLoadFailed, plus a stack trace.
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
