package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * The view gets the answer to editing a watchlist. All exceptions are printed and swallowed.
 */
public final class EditWatchlistCallback implements ResponseCallback {
    public final SelectionRequest owner;

    public EditWatchlistCallback(SelectionRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Cleared first, so a throwing response handler cannot leave loading shown.
            owner.viewRef.get().onFinish();
            owner.viewRef.get().onEditResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().onFinish();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    // Malformed error text throws here, and nothing is shown.
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().onError(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
