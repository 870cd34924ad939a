/*
 * Shows a count result on the ShopPresenter view and hides its loading state first on both the
 * success and failure paths. Failures reach showError only as an ApiException with a JSON body.
 * Others are printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class CountCallback implements ResponseCallback {
    public final ShopPresenter target;

    public CountCallback(ShopPresenter target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Hidden before showCount, so an exception thrown by showCount cannot leave loading
            // shown.
            target.view.get().hideLoading();
            target.view.get().showCount(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            target.view.get().hideLoading();
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                // A null body shows nothing, which leaves the view with loading hidden but no
                // error message.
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
