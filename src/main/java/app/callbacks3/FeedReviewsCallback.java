/*
 * Delivers a reviews reply to the view and skips a null reply entirely. On an ApiException with a
 * body, it shows the body's "message" through onError. Neither path touches a loading indicator.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FeedReviewsCallback implements ResponseCallback {
    public final SafetyNetPresenter owner;

    public FeedReviewsCallback(SafetyNetPresenter owner) { this.owner = owner; }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        // A null reply produces no view call and no error.
        if (jsonResponse != null) {
            try {
                owner.viewRef.get().onReviewsLoaded(jsonResponse);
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
                    // Code 1 is passed instead of the exception's code.
                    owner.viewRef.get().onError(1, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
