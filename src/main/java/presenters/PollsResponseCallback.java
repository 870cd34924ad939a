/*
 * Relays a page of polls, or the server's error message with its status, to NotificationLoader's
 * view, with each view call inside a try block so an exception, such as one from a null view, is
 * only printed.
 */
package presenters;

import app.callbacks3.NotificationLoader;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Hands a page of polls to the polls screen (onPollsResponse), or the server's error message with its status (onError).
 */
public final class PollsResponseCallback implements ResponseCallback {
    public final NotificationLoader presenter;

    public PollsResponseCallback(NotificationLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response is passed on unchecked, so a null response still reaches
            // onPollsResponse.
            presenter.viewRef.get().onPollsResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // Only an ApiException with a non-null body reaches the view; other failures are
            // printed, and one with no body is dropped silently.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    // A body that is not a JSON object throws a JSONException, which the outer
                    // catch prints; a missing "message" key yields an empty string.
                    JSONObject body = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.errorCode, body.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
