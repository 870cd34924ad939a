/*
 * Three untyped fields serve two interfaces with different casts. onJsonResult posts a JSON body
 * to ApiEndpoints.verificationOtpV3 with the token as a bearer header. execute instead passes the
 * second and third fields to two calls on the first. An instance works only for the method whose
 * types it was created with.
 */
package app.api;

import app.callbacks.JsonResultCallback;
import app.network.ResponseCallback;
import app.endpoints.ApiEndpoints;

import org.json.JSONObject;

public final class SaveEventCallback implements JsonResultCallback, pc.b_2.a_2 {
    public final Object service;
    public final Object token;
    public final Object callback;

    @Override
    public final void onJsonResult(JSONObject jObj) {
        ApiClientHolder host = (ApiClientHolder) service;
        String bearerToken = (String) token;
        ResponseCallback callback = (ResponseCallback) this.callback;

        // On a null JSON object no request is sent and callback hears nothing.
        if (jObj == null) {
        } else {
            if (ApiClientHolder.apiService == null) {
                ApiClientBuilder builder = new ApiClientBuilder();
                ApiClientHolder.apiService = (ApiService) builder.client.b();
            }
            // A token abc is sent as "Bearer abc"; the service was created on first use and is
            // shared.
            ApiClientHolder.apiService.postAuthorized(ApiEndpoints.verificationOtpV3, "Bearer " + bearerToken, jObj.toString()).enqueue(new RetrofitCallbackWrapper(callback));
        }
    }

    @Override
    public final Object execute() {
        mc.b_2 eventStoreSaveEventCallback = (mc.b_2) service;
        hc.r_2 eventStoreEventUploadRequest = (hc.r_2) token;
        hc.n_2 eventStoreEvent = (hc.n_2) callback;

        // The first call takes the request and the event, and then the second takes the request
        // and the constant 1.
        eventStoreSaveEventCallback.d.P0(eventStoreEventUploadRequest, eventStoreEvent);
        eventStoreSaveEventCallback.a.a(eventStoreEventUploadRequest, 1);
        // Nothing is produced; the result is always null.
        return null;
    }

    public SaveEventCallback(Object obj, Object obj2, Object obj3) {
        this.service = obj;
        this.token = obj2;
        this.callback = obj3;
    }
}
