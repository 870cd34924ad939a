/*
 * Completes a captcha check for RecommendationPresenter. Unlike the rating path, it never touches
 * the view's loading state. A server error whose body is JSON reaches the view's onError with a
 * fixed code of 1, while other failures are only printed.
 */
package app.callbacks3;

import app.model.JsonResponse;

import android.app.Activity;
import android.util.Log;

import app.support.SnackbarHelper;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

/**
 * After captcha verification, retries RecommendationPresenter.recommend with the four
 * stored strings when the reply's status holds. Otherwise it asks the user to try again.
 */
public final class CaptchaVerifyCallback implements ResponseCallback {

    public final String subject;
    public final String kind;
    public final String channel;
    public final String label;
    public final Activity activity;
    public final RecommendationPresenter presenter;

    /**
     * The parameters map in order to subject, kind, channel and label, which go back to recommend
     * in that same order, so the renaming does not change what is sent.
     */
    public CaptchaVerifyCallback(RecommendationPresenter presenter, Activity activity,String optString, String category, String type, String message) {
        this.presenter = presenter;
        this.activity = activity;
        this.subject = optString;
        this.kind = category;
        this.channel = type;
        this.label = message;
    }


    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            if(jsonResponse.get("status").getAsBoolean()) {
                Log.w("SuccessCaptcha==>", jsonResponse.toString());
                presenter.recommend(activity,subject,kind,channel,label);
            }else{
                Log.w("FailedCaptcha==>", jsonResponse.toString());
                SnackbarHelper.showSnackbar(activity, "Verification Failed,\nplease try again.");
            }
        } catch (Exception e) {
            // Any exception, including one from reading "status", is only logged; the user sees
            // neither the retry nor a snackbar.
            Log.w("CaptchaException==>", e.toString());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException api = (ApiException) throwable;
                if (api.body != null) {
                    JSONObject jsonObject = new JSONObject(api.body);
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
