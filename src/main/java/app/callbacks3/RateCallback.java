/*
 * Reports a rating update to the view with the rating it was sent for, hiding loading first on
 * both paths. On an ApiException with a body, it sends the body's "message" and code to onError. A
 * nested try keeps a failure in that call separate from a parse failure.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RateCallback implements ResponseCallback {
    public final CommentRequestTask owner;
    public final int rating;

    public RateCallback(CommentRequestTask owner, int rating) {
        this.owner = owner;
        this.rating = rating;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().hideLoading();
            // A null reply gets no onRatingUpdated call, though loading has already been hidden.
            if (jsonResponse != null) {
                owner.viewRef.get().onRatingUpdated(jsonResponse, rating);
            }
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
                    JSONObject errBody = new JSONObject(e.errorBody);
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
