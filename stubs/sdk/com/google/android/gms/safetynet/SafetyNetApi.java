/* Stand-in for SafetyNet reCAPTCHA (com.google.android.gms:play-services-safetynet), which Maven Central does not serve. */
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    /** The outcome of a reCAPTCHA check: the token the app hands its server. */
    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
