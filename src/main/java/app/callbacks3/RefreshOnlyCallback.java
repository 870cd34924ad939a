/*
 * Asks the view to refresh when a non-null reply arrives, without reading the reply itself. On an
 * ApiException with a body, it shows the body's "message" with a fixed code of 1 rather than the
 * exception's code.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RefreshOnlyCallback implements ResponseCallback {
    public final ItemActionsPresenter owner;

    public RefreshOnlyCallback(ItemActionsPresenter owner) { this.owner = owner; }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            try {
                // The reply's contents are not inspected, so any non-null reply triggers refresh
                // whatever it holds.
                owner.viewRef.get().refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().showError(1, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
