/*
 * Reports the result of a like request to the view, along with the rating it was made for. On an
 * ApiException with a body, it shows the body's "message" and then opens the daily-limit dialog
 * for "like & dislike".
 */
package app.callbacks3;

import android.app.Activity;

import app.dialogs.PointsDialogHelper;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class LikeCallback implements ResponseCallback {
    public final RequestPresenter owner;
    public final int rating;
    public final boolean sendFlag;
    public final String action;
    public final Activity activity;

    public LikeCallback(RequestPresenter owner, int rating, Activity activity) {
        this.owner = owner;
        this.action = "like";
        this.rating = rating;
        // Always false from this constructor. It is passed to onReviewLiked as the third argument.
        this.sendFlag = false;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onReviewLiked(jsonResponse, rating, sendFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().onErrorResponse(e.code, errBody.optString("message"));
                    // The dialog opens for any ApiException with a non-null body, whatever its
                    // code. It opens only if onErrorResponse did not throw first.
                    new PointsDialogHelper(activity)
                            .showDailyLimitDialog("like & dislike");
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
