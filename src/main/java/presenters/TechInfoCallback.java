/*
 * Relays a PostPresenter request's outcome to its view. Success calls onRetry and then
 * onReviewCountLoaded with the response, even when the response is null. An ApiException with a
 * body is parsed as JSON, and its message goes to handleErrorResponse.
 */
package presenters;

import app.callbacks3.PostPresenter;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Success clears loading, but an error does not.
 */
public final class TechInfoCallback implements ResponseCallback {
    public final PostPresenter owner;

    public TechInfoCallback(PostPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        // Any exception here is caught and printed, including one from calling on a null
        // viewRef.get(); if onRetry throws, onReviewCountLoaded is skipped.
        try {
            owner.viewRef.get().onRetry();
            owner.viewRef.get().onReviewCountLoaded(jsonResponse);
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
                    // A body that is not valid JSON throws here and is printed by the catch, so
                    // the view gets no error call; a missing "message" key gives an empty string.
                    JSONObject errBody = new JSONObject(e.errorBody);
                    // Always reports code 1 rather than e.code.
                    owner.viewRef.get().handleErrorResponse(1, errBody.optString("message"));
                }
            } else {
                // Non-API failures are printed only.
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
