/*
 * Runs the two-step OTP sign-in through ApiClientHolder against the in-process backend.
 * postKeyValue asks for a code for a number; the test reads the code the server stored, and login
 * sends it back with the otp_id from the first answer. Each step waits in settle on an
 * ApiClientTest.Outcome. Results arrive encrypted in data.data and are opened with the server's
 * key by encryptedResult. A number with no account comes back as a 404 ApiException.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.error.ApiException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privodor.app.BackendTestBase;
import com.privodor.app.data.model.login.LoginRequestModel;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import network.RequestService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The OTP sign-in through the app's API layer: each body is encrypted with AWS KMS (the SDK,
 * pointed at the backend stand-in by the config asset's region) before it is posted, the stand-in
 * decrypts it with its key, and the answers reach the callbacks.
 */
@Config(application = Application.class)
public class EncryptedSignInTest extends BackendTestBase {

    private Activity activity;
    private ApiClientHolder api;

    @Before
    public void setUp() {
        RequestService.baseUrl = server.baseUrl();
        // postKeyValue and login both take an Activity, so one is built and set up before each
        // test.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api = new ApiClientHolder();
    }

    /** The result the stand-in encrypted into data.data, decrypted with its key. */
    private static JsonObject encryptedResult(app.model.JsonResponse answer) throws Exception {
        // data.data holds Base64 text: it is decoded to bytes, decrypted by the server, read as
        // UTF-8 and parsed as one JSON object.
        String blob = answer.get("data").getAsJsonObject().get("data").getAsString();
        return JsonParser.parseString(new String(server.decrypt(Base64.getDecoder().decode(blob)),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void otpSignInRoundTrip() throws Exception {
        ApiClientTest.Outcome sent = new ApiClientTest.Outcome();
        api.postKeyValue(activity, "+919000000001", "mobile", sent);
        settle(sent::done);

        assertNull(sent.error.get());
        String otpId = encryptedResult(sent.success.get()).get("otp_id").getAsString();
        // The code the server issued for this number; the first step is the only way it gets one.
        String code = server.store.lastOtp("+919000000001");
        assertNotNull(code);

        ApiClientTest.Outcome signedIn = new ApiClientTest.Outcome();
        // The otp_id from the first answer ties this code to that request.
        api.login(activity, new LoginRequestModel(otpId, code, "android", "device-token", "device-1",
                "+919000000001", "mobile", true), "1", signedIn);
        settle(signedIn::done);

        assertNull(signedIn.error.get());
        assertTrue(signedIn.success.get().get("status").getAsBoolean());
        assertEquals("Login successful", signedIn.success.get().get("message").getAsString());
        assertNotNull(encryptedResult(signedIn.success.get()));
    }

    @Test
    public void unknownNumberIsRefusedWithApiException() throws Exception {
        ApiClientTest.Outcome sent = new ApiClientTest.Outcome();
        // This number has no account on the server, so the answer reaches onError and not
        // onSuccess.
        api.postKeyValue(activity, "9999999999", "mobile", sent);
        settle(sent::done);

        assertNull(sent.success.get());
        ApiException e = (ApiException) sent.error.get();
        assertEquals(404, e.code);
        // The refusal reason is in the JSON error body, under message.
        assertEquals("No account found, please sign up first", new JSONObject(e.errorBody).getString("message"));
    }
}
