/*
 * Routes the reply to a CommentRequests suggestion request to its view. onSuccess forwards the
 * response, null included, to onMediaResponse. onError reaches the view only for an ApiException
 * carrying a body. No loader is shown or hidden here.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Passes the suggested titles to the CommentRequests view. Errors show the body's message with the
 * exception's own code.
 */
public final class SuggestedMediaCallback implements ResponseCallback {
    public final CommentRequests presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    // A body that is not a JSON object throws here before onError is called, and
                    // the outer catch prints it.
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // Any Exception from onMediaResponse is caught and printed here rather than leaving
            // onSuccess.
            presenter.viewRef.get().onMediaResponse(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public SuggestedMediaCallback(CommentRequests presenter) {
        this.presenter = presenter;
    }
}
