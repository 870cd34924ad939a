/*
 * Sends a profile response from a CommentRequestTask request to onProfileLoaded, together with the
 * boolean fixed at construction. API errors with a JSON body go to onError with code and message.
 * Loading is not hidden on either path.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Forwards the constructor's flag to onProfileLoaded along with the response.
 */
public final class RemoteSyncCallback implements ResponseCallback {
    public final CommentRequestTask target;

    /**
     * Read only on success. Failures ignore it.
     */
    public final boolean flag;

    public RemoteSyncCallback(CommentRequestTask target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            target.view.get().onProfileLoaded(value, flag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Any other Throwable is printed, and the view is not told.
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    target.view.get().onError(e.code, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
