/*
 * Routes a successful FeedbackPresenter response to showCast or showMode, depending on the action
 * string given at construction. Failures hide loading and pass an ApiException's code and message
 * to showError.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ModeSwitchCallback implements ResponseCallback {
    public final FeedbackPresenter target;

    public ModeSwitchCallback(FeedbackPresenter target, String action) {
        this.target = target;
        this.action = action;
    }

    /**
     * Chooses the success handler. Only the exact, case-sensitive value "cast" selects showCast,
     * and every other value selects showMode.
     */
    public final String action;

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // A null action throws NullPointerException here, which is caught and printed, so
            // neither handler runs.
            if (action.equals("cast")) {
                target.view.get().showCast(value);
            } else {
                target.view.get().showMode(value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Success never hides loading. Only this path does.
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
