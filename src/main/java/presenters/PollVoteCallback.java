/*
 * Relays the answer to a vote to NotificationLoader's view along with the row position given at
 * construction, with each view call inside a try block so an exception, such as one from a null
 * view, is only printed.
 */
package presenters;

import app.callbacks3.NotificationLoader;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Hands the answer to a poll vote to the screen for the poll's row (onPollOptionsResponse), or the server's error message with its status (onError).
 */
public final class PollVoteCallback implements ResponseCallback {
    public final NotificationLoader presenter;
    /**
     * The index of the poll's row, fixed when the request is made and returned unchanged with the
     * response so the view can update that row.
     */
    public final int position;

    public PollVoteCallback(NotificationLoader presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response is not checked, so a null response still arrives here with the
            // position.
            presenter.viewRef.get().onPollOptionsResponse(response, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // The error path does not pass position, so the view's onError cannot tell which row
            // failed; an ApiException without a body gives no call at all.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    // An unparsable body throws and is printed below; a missing "message" gives an
                    // empty string.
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
