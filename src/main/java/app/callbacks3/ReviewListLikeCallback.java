/*
 * Handles the reply to a like sent through a RequestSender. Success calls onLikeUpdated with the
 * stored itemId and isDislike flag. An ApiException with a body shows its message and then opens
 * the daily limit dialog on the stored Activity.
 */
package app.callbacks3;

import android.app.Activity;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.dialogs.PointsDialogHelper;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReviewListLikeCallback implements ResponseCallback {
    public final RequestSender presenter;
    public final String type;
    public final int itemId;
    public final boolean isDislike;
    public final Activity activity;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message"));
                    // The dialog follows showError for every ApiException with a body, whatever
                    // its errorCode. If showError throws, the dialog is skipped and the outer
                    // catch prints the exception.
                    new PointsDialogHelper(activity).showDailyLimitDialog("like & dislike");
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // isDislike is always false here, so the view is always told about a like, never a
            // dislike.
            presenter.viewRef.get().onLikeUpdated(response, itemId, isDislike);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only itemId and activity come from the caller; type is always "like" and isDislike always
     * false.
     */
    public ReviewListLikeCallback(RequestSender presenter, int itemId, Activity activity) {
        this.presenter = presenter;
        this.type = "like";
        this.itemId = itemId;
        this.isDislike = false;
        this.activity = activity;
    }
}
