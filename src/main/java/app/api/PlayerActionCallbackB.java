/*
 * Posts a JSON body without an auth header to ApiEndpoints.otpLogin and hands the reply to the
 * stored ResponseCallback through RetrofitCallbackWrapper. The API service is created on first use
 * and shared. A null body sends nothing.
 */
package app.api;

import app.callbacks.JsonResultCallback;
import app.network.ResponseCallback;
import app.endpoints.ApiEndpoints;

import org.json.JSONObject;

public final class PlayerActionCallbackB implements JsonResultCallback, oe.o_2.a_2 {
    public final Object service;
    public final Object callback;

    @Override
    public final void onJsonResult(JSONObject jObj) {
        ApiClientHolder host = (ApiClientHolder) service;
        ResponseCallback callback = (ResponseCallback) this.callback;

        if (jObj == null) {
        } else {
            // The static service is built once and reused by all these callbacks.
            if (ApiClientHolder.apiService == null) {
                ApiClientBuilder builder = new ApiClientBuilder();
                ApiClientHolder.apiService = (ApiService) builder.client.b();
            }
            ApiClientHolder.apiService.post(ApiEndpoints.otpLogin, jObj.toString()).enqueue(new RetrofitCallbackWrapper(callback));
        }
    }

    /**
     * Ignores both fields and works only on the argument.
     */
    @Override
    public final void invoke(Object obj) {
        ((tc.b_2) obj).n();
    }

    public PlayerActionCallbackB(Object obj, Object obj2) {
        this.service = obj;
        this.callback = obj2;
    }
}
