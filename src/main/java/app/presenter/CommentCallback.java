/*
 * Turns a request's outcome into calls on ShareItemPresenter's view. Success calls
 * onDeviceTokenUpdated with no arguments. An ApiException that carries a body sends its code and
 * message to onError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Notifies ShareItemPresenter's view that the push token was stored. The response itself is not passed
 * on.
 */
public final class CommentCallback implements ResponseCallback {
    public final ShareItemPresenter presenter;
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().onDeviceTokenUpdated();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(
            Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body ends here, with no view call and nothing printed.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    // This inner try catches only a failing view call. A body that is not JSON
                    // throws one line earlier and reaches the outer catch instead.
                    try {
                        this.presenter.viewRef.get().onError(apiException.errorCode, flagJsonObject.optString("message"));
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Any other Throwable is only printed, and the view hears nothing.
            e.printStackTrace();
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
    public CommentCallback(ShareItemPresenter shareItemPresenter) {
        this.presenter = shareItemPresenter;
    }
}
