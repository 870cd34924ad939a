package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers a page of a watchlist's join requests. Exceptions are printed, not rethrown.
 */
public final class WatchlistRequestsCallback implements ResponseCallback {
    public final SecondaryPresenter owner;

    public WatchlistRequestsCallback(SecondaryPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Cleared first, so a throwing handler still leaves loading hidden.
            owner.viewRef.get().hideLoading();
            owner.viewRef.get().onMembersLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    // Malformed body text throws here, and onError is skipped.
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
