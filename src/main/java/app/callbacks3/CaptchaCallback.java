/*
 * Handles a captcha verification response. When the server reports status true, it continues by
 * calling owner.submitRating with the request values it stored at construction. It keeps all of
 * those values so the follow-up call gets exactly what the original request had. A false status
 * instead shows a snackbar asking the user to try again.
 */
package app.callbacks3;

import android.app.Activity;
import android.util.Log;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.support.SnackbarHelper;
import org.json.JSONObject;

public final class CaptchaCallback implements ResponseCallback {
    public final ActionPresenter owner;
    public final Activity activity;
    public final int requestType;
    public final String phone;
    public final String code;
    public final int limit;
    public final String token;
    public final String extra;

    public CaptchaCallback(ActionPresenter owner, Activity activity, int requestType, String phone, String code, int limit, String token, String extra) {
        this.owner = owner;
        this.activity = activity;
        this.requestType = requestType;
        this.phone = phone;
        this.code = code;
        this.limit = limit;
        this.token = token;
        this.extra = extra;
    }
    @Override
    public void onSuccess(JsonResponse content) {
        try {
            owner.view.get().onStart();

            // A null content throws here and is only logged with the CaptchaException tag, so
            // neither submitRating nor the snackbar runs.
            if (content.get("status").asBoolean()) {
                Log.w("SuccessCaptcha==>", content.toString());

                owner.submitRating(activity, requestType, phone, code, limit, token, extra);
            } else {
                Log.w("FailedCaptcha==>", content.toString());

                SnackbarHelper.showSnackbar(activity, "Verification Failed,\nplease try again.");
            }
        } catch (Exception e) {
            Log.w("CaptchaException==>", e.toString());
        }
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            owner.view.get().onStart();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    // The error code passed to onError is the fixed value 1, not e.errorCode.
                    owner.view.get().onError(1, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
