/*
 * Shows a reset result on the ItemActionsPresenter view. On failure, it hides loading and clears
 * view state, then shows an ApiException's code and message through showError. Other failures are
 * printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ResetCallback implements ResponseCallback {
    public final ItemActionsPresenter target;

    public ResetCallback(ItemActionsPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Success does not hide loading or clear state here.
            target.view.get().showReset(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Both calls come before the error is parsed, so a bad body or a throwing showError
            // still leaves the view reset.
            target.view.get().hideLoading();
            target.view.get().clearState();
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
