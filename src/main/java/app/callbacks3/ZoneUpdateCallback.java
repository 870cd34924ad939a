/*
 * Calls onHideLoading, then passes watchlist content from a ShareRequests request to
 * onWatchlistContentResponse. On failure, it calls onHideLoading before reporting an ApiException
 * through onError.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ZoneUpdateCallback implements ResponseCallback {
    public final ShareRequests target;

    public ZoneUpdateCallback(ShareRequests target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Runs first on both paths, so the loading state is cleared even if the later view
            // call throws.
            target.view.get().onHideLoading();
            target.view.get().onWatchlistContentResponse(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            target.view.get().onHideLoading();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    // A malformed body throws before this call, and the exception is printed, so
                    // only the loading state changes.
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
