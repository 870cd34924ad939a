/*
 * Handles the server's answer to a captcha verification posted by
 * ContentActionPresenter.sendWithSafetyNetToken. It first stops the view's loading state. When the
 * reply's "status" is true, it calls likeOrRate again with the arguments it was built with, so the
 * blocked rating or like is sent once more. A false status leaves only a snackbar asking the user
 * to retry. A server error with a body goes to the view's onError with a fixed code of 1.
 */
package app.callbacks3;

import app.model.JsonResponse;

import android.app.Activity;
import android.util.Log;

import app.support.SnackbarHelper;

import java.util.ArrayList;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

public final class CaptchaRetryCallback implements ResponseCallback {
    /**
     * The fields keep likeOrRate's arguments in its own parameter order, and they are handed back
     * unchanged; token, for instance, carries the value likeOrRate calls parentPosition.
     */
    public final Activity activity;
    public final String token;
    public final String activityType;
    public final int position;
    public final String rateType;
    public final String comment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final int rating;
    public final ArrayList<TrendingContentData> items;
    public final ContentActionPresenter presenter;

    public CaptchaRetryCallback(ContentActionPresenter contentActionPresenter, Activity activity, String token, String activityType, int position, String rateType, String comment, com.google.android.material.bottomsheet.BottomSheetDialog sheet, int rating, ArrayList<TrendingContentData> items) {
        this.presenter = contentActionPresenter;
        this.activity = activity;
        this.token = token;
        this.activityType = activityType;
        this.position = position;
        this.rateType = rateType;
        this.comment = comment;
        this.sheet = sheet;
        this.rating = rating;
        this.items = items;
    }


    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().onFinish();
            // If reading "status" throws, the outer catch only logs the exception, and neither the
            // retry nor the snackbar happens.
            if(jsonResponse.get("status").getAsBoolean()) {
                Log.w("SuccessCaptcha==>", jsonResponse.toString());
                // The retry goes through the full likeOrRate path, so a second "captcha" answer
                // from the server would start another verification round.
                presenter.likeOrRate(activity, token, activityType, position, rateType,comment, sheet,
                        rating, items);
            }else{
                Log.w("FailedCaptcha==>", jsonResponse.toString());
                SnackbarHelper.showSnackbar(activity, "Verification Failed,\nplease try again.");
            }
        } catch (Exception e) {
            Log.w("CaptchaException==>", e.toString());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            presenter.view.get().onFinish();
            if (throwable instanceof ApiException) {
                ApiException api = (ApiException) throwable;
                if (api.body != null) {
                    JSONObject jsonObject = new JSONObject(api.body);
                    // The server's own status code is dropped and 1 is passed in its place.
                    presenter.view.get().onError(1, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 }
