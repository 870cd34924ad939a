/*
 * Passes a SafetyNetPresenter like result to its view's onReviewLiked with the stored position and
 * list type. On failure, only an ApiException with a body reaches onError, as its errorCode and
 * the body's message.
 */
package app.callbacks3;

import android.app.Activity;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to liking a review of a list: the screen copies the like count and state of the review
 * at that position of that list (0 text, 1 video, 2 audio).
 */
public final class LikeReviewCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final int position;
    public final int listType;
    public final Activity activity;

    public LikeReviewCallback(SafetyNetPresenter presenter, int position, int listType, Activity activity) {
        this.presenter = presenter;
        this.position = position;
        this.listType = listType;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // No loader is hidden on either path, and a null response is passed on as it is.
            presenter.viewRef.get().onReviewLiked(response, position, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException apiEx = (ApiException) t;
                if (apiEx.errorBody != null) {
                    // Unparseable body text throws here. The outer catch prints it and onError is
                    // not called, and a missing message key yields an empty string.
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
