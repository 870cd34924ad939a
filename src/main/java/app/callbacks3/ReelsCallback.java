/*
 * Forwards the answer of a ShareRequests request to its view. onResponse hides the loader and
 * passes the response to onReelsResponse, while onError reports an ApiException's message and
 * prints any other throwable.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * The loader is hidden only on success. The error path leaves it as it was.
 */
public final class ReelsCallback implements
        ResponseCallback {

    public final ShareRequests presenter;
    public ReelsCallback(ShareRequests presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            // Ordered first so the loader is gone even if onReelsResponse throws.
            presenter.viewRef.get().onHideLoading();
            presenter.viewRef.get().onReelsResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    // Non-JSON body text throws here and the catch prints it, so the view gets no
                    // error at all. A missing "message" key gives an empty string.
                    JSONObject jsonObject = new JSONObject(ex.body);
                    // The code passed is always 1, not ex.code.
                    presenter.viewRef.get().onError(1, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
