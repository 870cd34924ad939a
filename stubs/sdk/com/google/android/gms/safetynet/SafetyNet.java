/* Stand-in for SafetyNet reCAPTCHA (com.google.android.gms:play-services-safetynet), which Maven Central does not serve. */
package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient(activity);
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
