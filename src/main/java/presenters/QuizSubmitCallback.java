/*
 * Relays the answer to starting a quiz to NotificationLoader's view, together with the row
 * position and view holder captured at construction, so the view can update that row's widgets;
 * each view call is inside a try block, so an exception there, such as one from a null view, is
 * only printed.
 */
package presenters;

import app.callbacks3.NotificationLoader;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.ui.adapter.QuizAdapter;

import org.json.JSONObject;

/**
 * Hands the answer to starting a quiz to the screen for the quiz's row and its views (onQuizSubmitResponse), or the server's error message with its status (onError).
 */
public final class QuizSubmitCallback implements ResponseCallback {
    public final NotificationLoader presenter;
    public final int position;
    /**
     * The holder of the quiz's row, kept by this callback until the response arrives and then
     * handed back with the position.
     */
    public final QuizAdapter.QuizViewHolder holder;

    public QuizSubmitCallback(NotificationLoader presenter, int position, QuizAdapter.QuizViewHolder holder) {
        this.presenter = presenter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response is not checked, so a null response still arrives with the position and
            // holder.
            presenter.viewRef.get().onQuizSubmitResponse(response, position, holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // The error path passes neither position nor holder, so the view's onError cannot tell
            // which row failed; an ApiException without a body makes no call.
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
