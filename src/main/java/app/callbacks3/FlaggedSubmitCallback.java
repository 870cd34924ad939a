/*
 * Delivers clips to the CommentRequestTask view through onClipsLoaded, with the boolean chosen by
 * the caller, and reports API failures through onError. hideLoading is called only on the failure
 * path.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Passes the flag chosen at construction to onClipsLoaded unchanged.
 */
public final class FlaggedSubmitCallback implements ResponseCallback {
    public final CommentRequestTask target;

    /**
     * Fixed for the callback's lifetime. It is only forwarded and never inspected here.
     */
    public final boolean flag;

    public FlaggedSubmitCallback(CommentRequestTask target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            target.view.get().onClipsLoaded(value, flag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Runs before the type check, so loading is hidden for every failure, including ones
            // that are only printed.
            target.view.get().hideLoading();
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
