package app.callbacks;

import org.json.JSONObject;

/** Receives a JSON result produced off the main thread, such as a KMS-encrypted request body. */
public interface JsonResultCallback {
    void onJsonResult(JSONObject result);
}
