package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The common response envelope the app's callers parse ({"status": true, "message": ..., "data": ...}),
 * and the endpoints every part rests on.
 */
public final class CoreEndpoints {
    private CoreEndpoints() {
    }

    /** The success envelope around data (a JSON element or any object Gson can write). */
    public static JsonObject ok(BackendServer server, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : server.gson.toJsonTree(data));
        return o;
    }

    static void register(BackendServer server) {
    }
}
