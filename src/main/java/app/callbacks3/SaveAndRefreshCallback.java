package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Routes a DetailsRequestTask response to its view. Every view call sits inside a try, so nothing
 * thrown here reaches the caller.
 */
public final class SaveAndRefreshCallback implements ResponseCallback {
    public final DetailsRequestTask target;

    public SaveAndRefreshCallback(DetailsRequestTask target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // If showResult throws, the hideLoading call below is skipped.
            target.view.get().showResult(value);
            target.view.get().hideLoading();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // The loader is hidden first, so a body that fails to parse still clears it.
            target.view.get().hideLoading();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    target.view.get().showError(e.code, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
