/*
 * Reports a fan toggle made through a CommentRequestTask back to its view. The position and
 * refresh flag given at construction go unchanged to onFanToggled, together with the response. An
 * ApiException with a body shows its errorCode and "message" through the view's onError.
 */
package presenter;

import app.callbacks3.CommentRequestTask;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class JoinWatchlistCallback implements ResponseCallback {
    public final CommentRequestTask presenter;
    public final int position;
    /**
     * Set once in the constructor and handed to onFanToggled as is.
     */
    public final boolean refresh;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // The inner try keeps a failing view onError apart from a parse failure; the
                    // outer catch prints the parse failure.
                    try { presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message")); } catch (Exception ex) { ex.printStackTrace(); }
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response is passed on even if it is null.
            presenter.viewRef.get().onFanToggled(response, position, refresh);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public JoinWatchlistCallback(CommentRequestTask presenter, int position, boolean refresh) {
        this.presenter = presenter;
        this.position = position;
        this.refresh = refresh;
    }
}
