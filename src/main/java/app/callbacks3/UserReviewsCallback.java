/*
 * Ends a CommentRequestTask request. On success, the response and the stored flag go to
 * onReviewsLoaded. On failure, an ApiException with a body is reported through onError with its
 * code and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Reports a toggle result. flag is handed back unchanged with the response, which may be null. The
 * loader is hidden first on both paths.
 */
public final class UserReviewsCallback implements
        ResponseCallback {

    public final CommentRequestTask presenter;
    /**
     * The flag is fixed when the callback is built, so the view gets back the value that went with
     * the request, whatever the response holds.
     */
    public final boolean flag;
    public UserReviewsCallback(CommentRequestTask presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            // If viewRef.get() returns null, the NullPointerException is caught below and only
            // printed, so nothing reaches the view.
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onReviewsLoaded(response, flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            presenter.viewRef.get().hideLoading();
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    // Invalid JSON in body throws into the outer catch. hideLoading has already
                    // run, so the loader is gone but no message appears.
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().onError(ex.code, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
