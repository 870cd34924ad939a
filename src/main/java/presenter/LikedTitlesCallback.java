/*
 * Routes a CommentRequestTask request's result to its view. The response, null included, goes to
 * onWatchlistsLoaded, and failures are sorted in onError.
 */
package presenter;

import app.callbacks3.CommentRequestTask;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

/**
 * The titles a profile liked, for CommentRequestTask's view; a server error's message goes to
 * onError.
 */
public final class LikedTitlesCallback implements ResponseCallback {
    public final CommentRequestTask presenter;

    public LikedTitlesCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onWatchlistsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                // An ApiException with a null body is dropped without reaching the view or the
                // log.
                if (e.errorBody != null) {
                    JSONObject object = new JSONObject(e.errorBody);
                    // The exception's own errorCode is passed on, and a body lacking a "message"
                    // key yields an empty string from optString.
                    presenter.viewRef.get().onError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
