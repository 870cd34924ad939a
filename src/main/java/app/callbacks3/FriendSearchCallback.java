package app.callbacks3;

import android.app.Activity;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The friends matching the typed text, for SelectionRequest's view (adding watchlist members). The
 * search runs while typing, so no loader is shown or hidden; the activity that started it is kept.
 */
public final class FriendSearchCallback implements ResponseCallback {
    public final SelectionRequest owner;
    public final Activity activity;

    public FriendSearchCallback(SelectionRequest owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onSearchResults(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    owner.viewRef.get().onError(e.code, new JSONObject(e.errorBody).optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
