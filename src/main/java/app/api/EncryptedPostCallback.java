package app.api;

import app.callbacks.JsonResultCallback;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Posts a KMS-encrypted request body (EncryptHelper's result, {"data": ciphertext}) to url, with
 * the bearer token when there is one, and hands the answer to the callback.
 */
public final class EncryptedPostCallback implements JsonResultCallback {
    public final String url;
    public final String token;
    public final ResponseCallback callback;

    public EncryptedPostCallback(String url, String token, ResponseCallback callback) {
        this.url = url;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onJsonResult(JSONObject result) {
        // A failed encryption hands no body: nothing is sent and the callback is not called.
        if (result == null) {
            return;
        }
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        (token == null
                ? ApiClientHolder.apiService.post(url, result.toString())
                : ApiClientHolder.apiService.postAuthorized(url, "Bearer " + token, result.toString()))
                .enqueue(new RetrofitCallbackWrapper(callback));
    }
}
