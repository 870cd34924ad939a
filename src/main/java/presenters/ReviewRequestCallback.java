/*
 * Returns the stored position and refresh flag, together with the response, to the
 * ItemRequestHandler view through onReviewResponse. An ApiException with a body is reported
 * through onError and then opens the daily-limit dialog on the stored activity.
 */
package presenters;

import app.callbacks3.ItemRequestHandler;
import android.app.Activity;

import org.json.JSONObject;

import app.dialogs.PointsDialogHelper;
import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class ReviewRequestCallback implements ResponseCallback {
    public final Activity activity;
    public final ItemRequestHandler presenter;
    public final boolean refresh;
    public final int position;

    /**
     * The arguments arrive as handler, position, flag, activity. The activity is kept only to
     * build the dialog on failure.
     */
    public ReviewRequestCallback(ItemRequestHandler itemRequestHandler, int i, boolean flag, Activity activity) {
        this.presenter = itemRequestHandler;
        this.position = i;
        this.refresh = flag;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().onReviewResponse(response, this.position, this.refresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().onError(error.code, argJson.optString("message"));
                    // This runs after onError returns, for every API error with a body whatever
                    // its code. If the view call throws, the dialog is not shown.
                    new PointsDialogHelper(this.activity).showDailyLimitDialog("like & dislike");
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
