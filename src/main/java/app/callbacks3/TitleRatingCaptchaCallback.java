/*
 * Handles the answer to a captcha check made through FeedbackPresenter. When the response's
 * "status" field is true, it calls presenter.rateItem with every value stored at construction;
 * otherwise it shows a snackbar on the activity. onStart goes to the view before either branch,
 * and also before error handling. Exceptions on the success path are logged with Log.w, while
 * those on the error path are printed.
 */
package app.callbacks3;

import android.app.Activity;
import android.util.Log;

import app.support.SnackbarHelper;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class TitleRatingCaptchaCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;
    public final Activity activity;
    public final String otpToken;
    public final String phoneNumber;
    public final String countryCode;
    public final String sessionKey;
    public final String captchaKey;
    /**
     * Like the other fields, these are held only to be passed to rateItem, in the same order the
     * constructor received them.
     */
    public final int requestId, attemptCount;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public TitleRatingCaptchaCallback(FeedbackPresenter presenter, Activity activity, String otpToken, String countryCode, int requestId, String phoneNumber, String sessionKey, com.google.android.material.bottomsheet.BottomSheetDialog sheet, String captchaKey, int attemptCount) {
        this.presenter = presenter;
        this.activity = activity;
        this.otpToken = otpToken;
        this.phoneNumber = phoneNumber;
        this.requestId = requestId;
        this.countryCode = countryCode;
        this.sessionKey = sessionKey;
        this.sheet = sheet;
        this.captchaKey = captchaKey;
        this.attemptCount = attemptCount;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try{
            presenter.view.get().onStart();
            // A null response throws here and is caught below and logged with Log.w, so neither
            // rateItem nor the snackbar runs.
            if(baseResponse.get("status").asBoolean()){
                Log.w("SuccessCaptcha==>", baseResponse.toString());
                // The sheet and attempt count go on to rateItem unchanged; this callback neither
                // dismisses the sheet nor changes the count.
                presenter.rateItem(activity, otpToken, countryCode, requestId, phoneNumber, sessionKey, sheet, captchaKey, attemptCount);
            } else {
                Log.w("FailedCaptcha==>", baseResponse.toString());
                SnackbarHelper.showSnackbar(activity, "Verification Failed,\nplease try again.");
            }

        } catch (Exception exception){
            Log.w("CaptchaException==>", exception.toString());
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.view.get().onStart();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);
                    // The status code is not read; showError always gets 1 with the body's message
                    // text.
                    presenter.view.get().showError(1,
                            object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
