package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Shows a selection for a PageRequestHandler target. The loading state is never touched.
 */
public final class ReplaceSelectionCallback implements ResponseCallback {
    public final PageRequestHandler target;

    public ReplaceSelectionCallback(PageRequestHandler target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            target.view.get().showSelection(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            // Only an ApiException carrying a body produces a visible error. Other causes are only
            // printed.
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
