/* Stand-in for the backend's watch-on-TV endpoints: linking a TV by the code it shows
 * (connect/watchontv_v1), the linked TVs (GET connect/watchontv) and unlinking one
 * (DELETE connect/watchontv/{uuid}). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

/**
 * A TV waiting to be linked is a row of "tv_codes" ({"code", "device", "device_type",
 * "ip_address"}): the code it shows on screen. Linking moves it to "tv_devices" as a
 * DeviceListModel row ({"uuid", "created_at", "updated_at", "user_id", "device", "device_type",
 * "ip_address"}, with "media" and "ott_deep_link" when a title page sent the code); a code
 * links once. The activation screen also posts the placement name
 * "activate_tv" here and reads the ad state of that placement back.
 */
public final class TvEndpoints {
    static final String AD_PLACEMENT = "activate_tv";

    private TvEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "connect/watchontv_v1", r -> activate(server, r));
        server.route("GET", "connect/watchontv", r -> CoreEndpoints.ok(server, devices(server, r.requireUser())));
        server.route("DELETE", "connect/watchontv/*", r -> remove(server, r));
    }

    /** {"code"}: links the TV showing that code to the user; the placement name answers its ad state. */
    static Object activate(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String code = body.has("code") && !body.get("code").isJsonNull() ? body.get("code").getAsString().trim() : "";
        if (AD_PLACEMENT.equals(code)) {
            return CoreEndpoints.ok(server, AdEndpoints.adState(server, AD_PLACEMENT));
        }
        if (code.isEmpty()) {
            throw new BackendServer.Fail(400, "Enter the code shown on your TV.");
        }
        List<JsonObject> codes = server.store.table("tv_codes");
        JsonObject tv;
        synchronized (codes) {
            tv = server.store.find("tv_codes", "code", code.toUpperCase());
            if (tv == null) {
                throw new BackendServer.Fail(400, "Invalid code, try again with different code.");
            }
            codes.remove(tv);
        }
        String now = Instant.now().toString();
        JsonObject device = new JsonObject();
        device.addProperty("uuid", server.store.newId());
        device.addProperty("created_at", now);
        device.addProperty("updated_at", now);
        device.addProperty("user_id", user);
        for (String key : new String[] {"device", "device_type", "ip_address"}) {
            device.add(key, tv.get(key));
        }
        // Watch on TV from a title page: the code comes with the title and its platform's link,
        // which the TV then plays.
        for (String key : new String[] {"media", "ott_deep_link"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                device.add(key, body.get(key));
            }
        }
        List<JsonObject> devices = server.store.table("tv_devices");
        synchronized (devices) {
            devices.add(device);
        }
        return CoreEndpoints.ok(server, device);
    }

    /** The TVs linked to the user, oldest first. */
    static JsonArray devices(BackendServer server, String user) {
        JsonArray out = new JsonArray();
        List<JsonObject> devices = server.store.table("tv_devices");
        synchronized (devices) {
            for (JsonObject d : devices) {
                if (user.equals(d.get("user_id").getAsString())) {
                    out.add(d);
                }
            }
        }
        return out;
    }

    /** DELETE watchontv/{uuid}: the owner unlinks one of their TVs. */
    static Object remove(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> devices = server.store.table("tv_devices");
        synchronized (devices) {
            JsonObject d = server.store.find("tv_devices", "uuid", r.param(0));
            if (d == null || !user.equals(d.get("user_id").getAsString())) {
                throw new BackendServer.Fail(404, "Device not found");
            }
            devices.remove(d);
        }
        return CoreEndpoints.ok(server, new JsonObject());
    }
}
