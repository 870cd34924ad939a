/*
 * Hands the outcome of a media request back through the presenter's view reference. Success passes
 * the result to onMediaAdded; failure passes an ApiException body's message and error code to
 * onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

/**
 * Response handler for CommentRequests. onFinish is called first on both paths, so it still runs if
 * onMediaAdded or error parsing throws afterwards.
 */
public final class RemoveWatchlistMediaCallback implements ResponseCallback {
    public final CommentRequests owner;

    public RemoveWatchlistMediaCallback(CommentRequests owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            owner.view.get().onFinish();
            // content is passed without a null check.
            owner.view.get().onMediaAdded(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            owner.view.get().onFinish();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                // A null body or a non-ApiException failure leaves onFinish as the only view call;
                // non-ApiException failures are also printed.
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    owner.view.get().onError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
