/*
 * Sends requests through the app's Retrofit client to the in-process test backend and checks which
 * callback method gets the answer, on which looper, and with what content. pointAtServer sets
 * RequestService.baseUrl and registers an echo route on the shared server. Each test builds an
 * ApiService, enqueues a post wrapped in RetrofitCallbackWrapper around an Outcome, and waits in
 * settle until Outcome.done holds. The success test reads back the user and body the server saw;
 * the error test expects an ApiException whose code and body fields agree.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;

import java.util.concurrent.atomic.AtomicReference;

import network.RequestService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubs.backend.CoreEndpoints;

/**
 * A request made through the app's Retrofit client (ApiClientBuilder, ApiService, ApiCall,
 * RetrofitCallbackWrapper) reaches the backend stand-in at the base URL, and its answer reaches the
 * caller's ResponseCallback on the main thread.
 */
@Config(application = Application.class)
public class ApiClientTest extends BackendTestBase {

    /**
     * Static because the server is shared for the whole JVM: the route is added only on the first
     * setup, under the class lock.
     */
    private static boolean routed;

    /** What a callback received, and on which thread. */
    static final class Outcome implements ResponseCallback {
        /**
         * Each reference is written by a callback and read by the test once settle returns.
         */
        final AtomicReference<JsonResponse> success = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        /**
         * Records the looper of whichever callback ran last, so the tests can tell which thread
         * delivered the answer.
         */
        final AtomicReference<Looper> looper = new AtomicReference<>();

        @Override
        public void onSuccess(JsonResponse response) {
            looper.set(Looper.myLooper());
            success.set(response);
        }

        @Override
        public void onError(Throwable t) {
            looper.set(Looper.myLooper());
            error.set(t);
        }

        /**
         * settle polls this and stops once either callback has fired.
         */
        boolean done() {
            return success.get() != null || error.get() != null;
        }
    }

    @Before
    public void pointAtServer() {
        RequestService.baseUrl = server.baseUrl();
        synchronized (ApiClientTest.class) {
            if (!routed) {
                // The signed-in user and the JSON body as the server read them.
                server.route("POST", "nettest/echo", request -> {
                    JsonObject data = new JsonObject();
                    data.addProperty("user", request.requireUser());
                    data.add("body", request.json());
                    return CoreEndpoints.ok(server, data);
                });
                routed = true;
            }
        }
    }

    @Test
    public void answerReachesCallbackOnMainThread() throws Exception {
        String token = server.store.issueToken("u-1001");
        Outcome outcome = new Outcome();

        // The call takes the full URL built from baseUrl, so the request reaches the route
        // registered above.
        ApiService service = (ApiService) new ApiClientBuilder().client.b();
        service.post(RequestService.baseUrl + "nettest/echo", "Bearer " + token,
                new JSONObject().put("media", "m-7").put("rating", 4).toString())
                .enqueue(new RetrofitCallbackWrapper(outcome));
        settle(outcome::done);

        assertNull(outcome.error.get());
        // Same looper as the main one: the wrapper delivers the answer on the main thread.
        assertSame(Looper.getMainLooper(), outcome.looper.get());
        JsonResponse answer = outcome.success.get();
        assertTrue(answer.get("status").getAsBoolean());
        JsonResponse data = answer.get("data").getAsJsonObject();
        assertEquals("u-1001", data.get("user").getAsString());
        // The body went out as the JSON text the caller built, not as a JSON string.
        assertEquals("m-7", data.get("body").getAsJsonObject().get("media").getAsString());
        assertEquals(4, data.get("body").getAsJsonObject().get("rating").getAsInt());
    }

    @Test
    public void errorAnswerReachesOnErrorAsApiException() throws Exception {
        Outcome outcome = new Outcome();

        ApiService service = (ApiService) new ApiClientBuilder().client.b();
        // A bearer the server never issued makes requireUser refuse the request, giving the 401
        // checked below.
        service.post(RequestService.baseUrl + "nettest/echo", "Bearer not-a-token", "{}")
                .enqueue(new RetrofitCallbackWrapper(outcome));
        settle(outcome::done);

        assertNull(outcome.success.get());
        assertSame(Looper.getMainLooper(), outcome.looper.get());
        assertTrue(outcome.error.get() instanceof ApiException);
        ApiException e = (ApiException) outcome.error.get();
        // The status code and the body each sit in several fields with equal values, so callbacks
        // reading e.code, e.body or e.errorBody all see the same answer.
        assertEquals(401, e.code);
        assertEquals(e.code, e.errorCode);
        assertEquals(e.code, e.statusCode);
        assertNotNull(e.errorBody);
        assertEquals(e.errorBody, e.body);
        assertEquals(false, new JSONObject(e.errorBody).getBoolean("status"));
    }
}
