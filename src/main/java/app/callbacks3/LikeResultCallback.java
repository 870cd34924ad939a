/*
 * Completes a review like sent through CommentRequestTask. The reply goes to the view's
 * onReviewLiked with the adapter position captured at construction and a refresh flag fixed to
 * false. An ApiException carrying a body is reported with its code and "message", and then the
 * "like & dislike" daily-limit dialog opens.
 */
package app.callbacks3;

import app.model.JsonResponse;

import android.app.Activity;

import app.dialogs.PointsDialogHelper;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class LikeResultCallback implements ResponseCallback {

        public final String action;
        public final int position;
        public final boolean refreshFlag;
        public final Activity activity;
        public final CommentRequestTask presenter;

        public LikeResultCallback(CommentRequestTask presenter, int adapterPosition, Activity activity) {
            this.presenter = presenter;
            this.action = "like";
            this.position = adapterPosition;
            this.refreshFlag = false;
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonResponse jsonResponse) {
            try {
                presenter.view.get().onReviewLiked(jsonResponse, position, refreshFlag);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                if (throwable instanceof ApiException) {
                    ApiException api = (ApiException) throwable;
                    if (api.body != null) {
                        JSONObject jsonObject = new JSONObject(api.body);
                        presenter.view.get().onError(api.code, jsonObject.optString("message"));
                        // No check on the message is made before the dialog opens; errors without
                        // a body, and other failures, show neither the error nor the dialog.
                        PointsDialogHelper helper = new PointsDialogHelper(activity);
                        helper.showDailyLimitDialog("like & dislike");
                    }
                } else {
                    throwable.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
