/*
 * ResponseCallback for a like or dislike sent by a PostPresenter. It carries the item id and list
 * position back to onLikeReviewResult so the view can update that row.
 */
package app.callbacks3;

import android.app.Activity;

import app.dialogs.PointsDialogHelper;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class LikeDislikeCallback implements ResponseCallback {
    public final PostPresenter owner;
    public final String action;
    public final int position;
    public final Activity activity;
    public final int itemId;

    public LikeDislikeCallback(PostPresenter presenter, int requestCode, int index, Activity activity1) {
        this.owner = presenter;
        // action is always set to "like" whatever was requested, and no method here reads it.
        action = "like";
        // requestCode is stored as itemId and index as position; the field names differ from the
        // parameter names, so callers must keep this mapping.
        itemId = requestCode;
        position = index;
        activity = activity1;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onLikeReviewResult(jsonResponse, itemId, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    // For every ApiException with a body, whatever its code, the message is
                    // reported first and then the daily-limit dialog opens on activity. An error
                    // without a body shows neither.
                    owner.viewRef.get().handleErrorResponse(ApiException.errorCode, jObjError.optString("message"));
                    new PointsDialogHelper(activity).showDailyLimitDialog("like & dislike");
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
