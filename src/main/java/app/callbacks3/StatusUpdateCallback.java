/*
 * Hides progress on the PlayerPresenter view for any result. It then shows the status response, or
 * an ApiException's message through showErrorCode. Other throwables are printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class StatusUpdateCallback implements ResponseCallback {
    public final PlayerPresenter target;

    public StatusUpdateCallback(PlayerPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Runs before showStatus, so progress is cleared even if showStatus throws.
            target.view.get().hideProgress();
            target.view.get().showStatus(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            target.view.get().hideProgress();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    // The code argument is fixed at 1, so for an e.code of 404 or 500 the view
                    // still receives 1 with the body's message.
                    target.view.get().showErrorCode(1, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
