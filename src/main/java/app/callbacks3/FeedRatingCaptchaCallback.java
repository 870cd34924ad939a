/*
 * Handles the reply to a verification check that gates submitting a rating. The constructor stores
 * every argument needed for the later submitRating call. When the reply's "status" is true,
 * onSuccess replays those arguments unchanged; otherwise it shows a snackbar asking the user to
 * try again. Failures report the error body's "message" to the view with a fixed code of 1.
 */
package app.callbacks3;

import android.app.Activity;
import android.util.Log;

import app.support.SnackbarHelper;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FeedRatingCaptchaCallback implements ResponseCallback {
    public final SafetyNetPresenter owner;
    public final Activity activity;
    public final String email;
    public final String token;
    public final int type;
    public final String code;
    public final String extra;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final int flags;

    public FeedRatingCaptchaCallback(
            SafetyNetPresenter owner,
            Activity activity,
            String email,
            String token,
            int type,
            String code,
            String extra,
            com.google.android.material.bottomsheet.BottomSheetDialog sheet,
            int flags
    ) {
        this.owner = owner;
        this.activity = activity;
        this.email = email;
        this.token = token;
        this.type = type;
        this.code = code;
        this.extra = extra;
        this.sheet = sheet;
        this.flags = flags;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onRequestFinish();
            // get("status").asBoolean() decides the branch. Any exception from reading the status
            // lands in the catch below, so neither submitRating nor the snackbar runs.
            if (jsonResponse.get("status").asBoolean()) {
                Log.w("SuccessCaptcha==>", jsonResponse.toString());
                // The argument order must match submitRating's parameters: activity, email, token,
                // type, code, extra, sheet, flags, exactly as the constructor received them.
                owner.submitRating(activity, email, token, type, code, extra, sheet, flags);
            } else {
                Log.w("FailedCaptcha==>", jsonResponse.toString());
                SnackbarHelper.showSnackbar(activity, "Verification Failed,\nplease try again.");
            }
        } catch (Exception e) {
            // Unlike the other handlers here, this logs the exception as text with Log.w rather
            // than printing a stack trace.
            Log.w("CaptchaException==>", e.toString());
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().onRequestFinish();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    // The code passed is always 1, not the ApiException's own code.
                    owner.viewRef.get().onRequestError(1, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
