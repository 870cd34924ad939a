package app.recording;

import android.app.Activity;

import app.dialogs.MobileVerifier;
import app.model.JsonResponse;

/**
 * Work handed to the UI thread once an encrypted answer is decrypted; the kind picks the job. Kind
 * 2: the answer to sending a one-time code to the user's mobile number (points screen), whose
 * otp_id and is_optin the verifier keeps for the code check.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final JsonResponse response;
    public final Activity activity;
    public final int kind;

    public DeferredTask(Object target, JsonResponse response, Activity activity, int kind) {
        this.target = target;
        this.response = response;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && response != null) {
            MobileVerifier verifier = (MobileVerifier) target;
            try {
                verifier.otpId = response.get("otp_id").getAsString();
                verifier.optIn = response.get("is_optin").getAsBoolean();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
