/*
 * Handles a ChatRequestTask's load of unwatched items. Success passes the response straight to
 * onUnwatchedLoaded. Failure hides the loader and calls onLoadFailed, then, for an ApiException
 * with a body, also shows its message and errorCode.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class UnwatchedCallback implements ResponseCallback {
    public final ChatRequestTask presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // hideLoading and onLoadFailed run before any parsing, so both happen for every
            // failure, including non-API throwables and unreadable bodies.
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onLoadFailed();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // Here the code shown is the exception's own errorCode, not a fixed value.
                    presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // Success does not call hideLoading; only the error path does.
            presenter.viewRef.get().onUnwatchedLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public UnwatchedCallback(ChatRequestTask presenter) {
        this.presenter = presenter;
    }
}
