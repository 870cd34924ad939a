package app.api;

import app.callbacks.JsonResultCallback;
import app.endpoints.ApiEndpoints;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Takes LoginService's encrypted login body, posts it to the OTP-login endpoint and hands the
 * answer (or the failure) to the caller's callback.
 */
public final class LoginResponseHandler implements JsonResultCallback {
    public final ApiClientHolder api;
    public final ResponseCallback callback;

    public LoginResponseHandler(ApiClientHolder api, ResponseCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onJsonResult(JSONObject result) {
        new EncryptedPostCallback(ApiEndpoints.otpLogin, null, callback).onJsonResult(result);
    }
}
