/* Stand-in for the backend's ad endpoints: the ad state of one screen's placement
 * (native_main/advstate/<placement>) and the server-side verification callback of a rewarded ad
 * (native_main/adreward), which credits the user's points. */
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * A placement's state is its row of "ad_states" ({"adv_type", "is_active", "uuid", "title",
 * "sub_title", "image", "trivia"}); a placement without a row is inactive. A rewarded ad, once
 * watched, reports ?user_id=&custom_data=<placement>&transaction_id= as the ads network's
 * verification callback does: each transaction adds REWARD_POINTS to the user's "points" once.
 */
public final class AdEndpoints {
    static final int REWARD_POINTS = 10;

    private AdEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "native_main/advstate/*", r -> {
            r.requireUser();
            return CoreEndpoints.ok(server, adState(server, r.param(0)));
        });
        server.route("GET", "native_main/adreward", r -> CoreEndpoints.ok(server, reward(server, r)));
    }

    static JsonObject adState(BackendServer server, String placement) {
        JsonObject row = server.store.find("ad_states", "adv_type", placement);
        if (row != null) {
            return row;
        }
        JsonObject o = new JsonObject();
        o.addProperty("adv_type", placement);
        o.addProperty("is_active", false);
        return o;
    }

    static JsonObject reward(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.query.getOrDefault("user_id", "");
        String placement = r.query.getOrDefault("custom_data", "");
        String transaction = r.query.getOrDefault("transaction_id", "");
        JsonObject state = adState(server, placement);
        if (server.store.find("users", "uuid", user) == null || transaction.isEmpty()) {
            throw new BackendServer.Fail(400, "Invalid reward");
        }
        if (!state.get("is_active").getAsBoolean()) {
            throw new BackendServer.Fail(400, "Ad not active");
        }
        synchronized (server.store.table("points")) {
            if (server.store.find("points", "transaction", transaction) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user", user);
                row.addProperty("points", REWARD_POINTS);
                row.addProperty("reason", "ad reward: " + placement);
                row.addProperty("date", LocalDate.now().toString());
                row.addProperty("transaction", transaction);
                server.store.table("points").add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("frenzi_points", DealsEndpoints.balance(server, user));
        return o;
    }
}
