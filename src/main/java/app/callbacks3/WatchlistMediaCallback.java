/*
 * Forwards the reply to a CommentRequests watchlist request to the view. onSuccess calls
 * onMediaResponse with the response as received. onError turns an ApiException body into a view
 * onError call carrying the exception's errorCode and the body's "message". No loader is touched.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Sends the watchlist's titles to the CommentRequests view. An ApiException with a null body, or any
 * other throwable, leaves the view untouched.
 */
public final class WatchlistMediaCallback implements ResponseCallback {
    public final CommentRequests presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    // Parsing happens before the view's onError, so a malformed body ends in the
                    // outer catch and the view is not told.
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // SuggestedMediaCallback calls this same view method, so the view receives both
            // replies through onMediaResponse.
            presenter.viewRef.get().onMediaResponse(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public WatchlistMediaCallback(CommentRequests presenter) {
        this.presenter = presenter;
    }
}
