/*
 * Hands a remove request's reply to the view through onInfoLoaded. On an ApiException with a body,
 * it reports the body's "message" and code through onError. Neither path changes a loading
 * indicator, and every exception is printed rather than rethrown.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RemoveCallback implements ResponseCallback {
    public final MediaPresenter owner;

    public RemoveCallback(MediaPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onInfoLoaded(jsonResponse);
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
                    JSONObject errBody = new JSONObject(e.errorBody);
                    // This inner try prints a failure in onError here, separately from a
                    // JSONException raised while parsing the body above.
                    try {
                        owner.viewRef.get().onError(e.code, errBody.optString("message"));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
