/*
 * Routes the result of a request made for CommentRequestTask to its view. The response goes to
 * onFollowDataLoaded. A failure sends an API error's body message to onError. Exceptions from the
 * view or from parsing are printed, not rethrown.
 */
package presenter;

import app.callbacks3.CommentRequestTask;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FollowDataCallback implements ResponseCallback {
    public final CommentRequestTask presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                // An ApiException with a null body reaches neither the view nor the log.
                if (apiEx.errorBody != null) {
                    // A body that is not valid JSON throws into the outer catch, so no error
                    // reaches the view.
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // The code passed is always 1, whatever errorCode holds. The message comes
                    // from the body's message field.
                    presenter.viewRef.get().onError(1, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // A null response is still forwarded to onFollowDataLoaded.
            presenter.viewRef.get().onFollowDataLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public FollowDataCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }
}
