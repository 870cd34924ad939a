/* Stand-in for SafetyNet reCAPTCHA (com.google.android.gms:play-services-safetynet), which Maven Central does not serve. */
package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** reCAPTCHA without a challenge: every check passes at once with a fresh token for the site key. */
public class SafetyNetClient {
    private final Context context;

    public SafetyNetClient(Activity activity) {
        this.context = activity;
    }

    public SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("siteKey cannot be empty"));
        }
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse("recaptcha." + siteKey.hashCode() + "." + UUID.randomUUID()));
    }
}
