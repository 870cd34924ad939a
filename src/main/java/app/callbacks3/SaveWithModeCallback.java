/*
 * Finishes the AccountRequests view on both outcomes. It then passes a successful response, with
 * the mode set at construction, to onWatchlistToggled, or an ApiException's code and message to
 * onError.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SaveWithModeCallback implements ResponseCallback {
    public final AccountRequests target;

    /**
     * Forwarded unchanged to onWatchlistToggled. This class gives the int no meaning of its own
     * and ignores it on failure.
     */
    public final int mode;

    public SaveWithModeCallback(AccountRequests target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // onFinish runs first, so the view is finished even if onWatchlistToggled throws.
            target.view.get().onFinish();
            target.view.get().onWatchlistToggled(value, mode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            target.view.get().onFinish();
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
