/*
 * Handles the reply to a request made through SafetyNetPresenter for one position and row. Success
 * reaches showRowResult with the adapter position and row fixed at construction. An ApiException
 * carrying a body is shown through showError with its code and "message", and then the "like &
 * dislike" daily-limit dialog opens whatever the message says.
 */
package app.callbacks3;

import app.model.JsonResponse;

import android.app.Activity;

import app.dialogs.PointsDialogHelper;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class RatingResultCallback implements ResponseCallback {
        public final Activity activity;
        public final String action;
        public final int position;
        public final int row;
        public final SafetyNetPresenter presenter;

        public RatingResultCallback(SafetyNetPresenter presenter, int adapterPosition, int row, Activity activity) {
            this.presenter = presenter;
            this.action = "like";
            this.position = adapterPosition;
            this.row = row;
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonResponse jsonResponse) {
            try {
                presenter.view.get().showRowResult(jsonResponse, position,row);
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
                        // Errors without a body and non-ApiException failures show nothing, and
                        // neither path changes a loader.
                        presenter.view.get().showError(api.code, jsonObject.optString("message"));
                        PointsDialogHelper helper= new PointsDialogHelper(activity);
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
