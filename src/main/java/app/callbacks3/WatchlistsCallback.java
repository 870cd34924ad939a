/*
 * ResponseCallback for a ChatRequestTask. It passes a loaded watchlist to onWatchlistLoaded. On
 * any error it hides loading and calls onLoadFailed before an optional server message.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class WatchlistsCallback implements ResponseCallback {
    public final ChatRequestTask host;

    public WatchlistsCallback(ChatRequestTask presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            host.viewRef.get().onWatchlistLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The view is reset for every error before the error is examined, so a later failure
            // still leaves it out of the loading state.
            host.viewRef.get().hideLoading();
            host.viewRef.get().onLoadFailed();
            // showError follows only for an ApiException with a body, using the server's code and
            // the body's message field. A body that is not valid JSON is caught and printed after
            // the view has already been reset.
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    host.viewRef.get().showError(ApiException.errorCode, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
