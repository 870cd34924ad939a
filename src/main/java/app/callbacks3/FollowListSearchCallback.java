/*
 * Passes a GiftRequests search result to the view's onSearchLoaded. For an ApiException with a
 * body, it sends the exception's errorCode and the body's "message" to the view's onError. An
 * ApiException with a null body does nothing, and other throwables are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FollowListSearchCallback implements ResponseCallback {
    public final GiftRequests presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // This is the view's own onError, taking a code and text. It is a separate
                    // call from this callback's onError.
                    presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response is passed on as is, null included.
            presenter.viewRef.get().onSearchLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public FollowListSearchCallback(GiftRequests presenter) {
        this.presenter = presenter;
    }
}
