package com.privodor.app.ui.activity.setting;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the one-time-code screen once a new e-mail or mobile number has been sent. data is the
 * KMS-decrypted answer ({"otp_id", and the "email" or "mobile" it went to}); source names the
 * screen that asked (cart, review, support, or none from the settings).
 */
public final class Navigation {
    private Navigation() {
    }

    public static void transitToEmailOTP(Activity activity, String data, String source) {
        openVerify(activity, data, source, "email");
    }

    public static void transitToMobileOTP(Activity activity, String data, String source) {
        openVerify(activity, data, source, "mobile");
    }

    static void openVerify(Activity activity, String data, String source, String key) {
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        Intent intent = new Intent(activity, AccountVerifyActivity.class)
                .putExtra("input_type_key", key)
                .putExtra("input_type", json.optString(key))
                .putExtra("otp_id", json.optString("otp_id"))
                .putExtra("from", source);
        // The decrypted answer arrives on the worker thread that decrypted it.
        activity.runOnUiThread(() -> activity.startActivity(intent));
    }
}
