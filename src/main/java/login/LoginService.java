package login;

import android.app.Activity;

import app.callbacks.JsonResultCallback;
import app.support.EncryptHelper;

import org.json.JSONObject;

/**
 * Starts the OTP login: the login body is encrypted with the app's KMS key and the ciphertext is
 * handed to the handler, which sends it.
 */
public final class LoginService {
    public void login(Activity activity, JSONObject body, JsonResultCallback handler) {
        new EncryptHelper().encrypt(activity, body, handler);
    }
}
