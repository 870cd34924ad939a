package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The dashboard and home screen (part P02): whether the account is still active, the app version
 * the backend asks for, the signed-in user's profile and what it still lacks, the device and its
 * push token, and the news from the streaming platforms.
 */
public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("GET", "native_main/checkactivateduser/*", r -> accountStatus(server, r.param(0)));
        server.route("GET", "native_main/forceupdate", r -> CoreEndpoints.ok(server, latestVersion(store)));
        server.route("GET", "native_main/userdetails", r -> CoreEndpoints.ok(server, profile(user(store, r.requireUser()))));
        server.route("GET", "native_main/profiletracker", r -> CoreEndpoints.ok(server, tracker(user(store, r.requireUser()))));
        server.route("POST", "native_main/devicedetails", r -> deviceDetails(server, r));
        server.route("PUT", "native_main/devicetokenupdate", r -> deviceToken(server, r));
        server.route("GET", "native_main/trendingnewsdata", r -> news(server, r));
    }

    static JsonObject user(Store store, String uuid) throws BackendServer.Fail {
        JsonObject user = store.find("users", "uuid", uuid);
        if (user == null) {
            throw new BackendServer.Fail(404, "User not found");
        }
        return user;
    }

    static boolean flag(JsonObject row, String key, boolean otherwise) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsBoolean() : otherwise;
    }

    static int number(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    /** GET checkactivateduser/{uuid}: {"is_active"}; an account is active until it is deactivated. */
    static Object accountStatus(BackendServer server, String uuid) throws BackendServer.Fail {
        JsonObject data = new JsonObject();
        data.addProperty("is_active", flag(user(server.store, uuid), "is_active", true));
        return CoreEndpoints.ok(server, data);
    }

    /** GET forceupdate: the newest published version and whether it must be installed. */
    static JsonObject latestVersion(Store store) throws BackendServer.Fail {
        JsonObject latest = null;
        synchronized (store.table("app_versions")) {
            for (JsonObject version : store.table("app_versions")) {
                if (latest == null || number(version, "version_code") > number(latest, "version_code")) {
                    latest = version;
                }
            }
        }
        if (latest == null) {
            throw new BackendServer.Fail(404, "No version published");
        }
        JsonObject data = new JsonObject();
        data.addProperty("version_code", number(latest, "version_code"));
        data.addProperty("force_update", flag(latest, "force_update", false));
        return data;
    }

    /** GET userdetails: the profile the home header, the dashboard and the settings show (UserProfileData). */
    static JsonObject profile(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : List.of("uuid", "username", "unique_name", "bio", "email", "profile_image", "dob")) {
            o.addProperty(key, AuthEndpoints.text(user, key));
        }
        o.addProperty("mobile", AuthEndpoints.fullMobile(user));
        o.addProperty("cinescore", number(user, "cinescore"));
        o.addProperty("frenzi_points", number(user, "frenzi_points"));
        o.addProperty("followers", number(user, "followers"));
        o.addProperty("following", number(user, "following"));
        o.addProperty("allow_post", flag(user, "allow_post", true));
        o.addProperty("is_public", flag(user, "is_public", true));
        o.addProperty("social_login", user.has("social_id"));
        o.addProperty("allow_adult_post", flag(user, "allow_adult_post", false) ? "yes" : "no");
        // Minutes between reminders to verify the mobile number; negative turns them off.
        o.addProperty("verification_reminder", user.has("verification_reminder") ? number(user, "verification_reminder") : 30);
        return o;
    }

    /** GET profiletracker: what the account has set and verified (ProfileTrackerDataModel). */
    static JsonObject tracker(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : List.of("uuid", "username", "unique_name", "email", "social_id", "social_type", "profile_image")) {
            o.addProperty(key, AuthEndpoints.text(user, key));
        }
        o.addProperty("mobile", AuthEndpoints.fullMobile(user));
        o.addProperty("email_verified", flag(user, "email_verified", false));
        o.addProperty("mobile_verified", flag(user, "mobile_verified", false));
        o.addProperty("social_login", user.has("social_id"));
        boolean langs = AuthEndpoints.hasAny(user, "languages");
        boolean platforms = AuthEndpoints.hasAny(user, "platforms");
        o.addProperty("langs_pref_set", langs);
        o.addProperty("platforms_pref_set", platforms);
        o.addProperty("genres_pref_set", AuthEndpoints.hasAny(user, "genre_ids"));
        o.addProperty("titles_pref_set", false);
        o.addProperty("is_preference_set", langs && platforms);
        o.addProperty("is_active", flag(user, "is_active", true));
        o.addProperty("frenzi_points", number(user, "frenzi_points"));
        return o;
    }

    /** POST devicedetails {"device", "device_type", "ip_address"}: the user's device, one row per user. */
    static Object deviceDetails(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String uuid = r.requireUser();
        JsonObject body = r.json();
        if (AuthEndpoints.text(body, "device") == null || AuthEndpoints.text(body, "device_type") == null) {
            throw new BackendServer.Fail(400, "device and device_type are required");
        }
        List<JsonObject> devices = server.store.table("devices");
        synchronized (devices) {
            devices.removeIf(d -> uuid.equals(AuthEndpoints.text(d, "user")));
            body.addProperty("user", uuid);
            devices.add(body);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Device details saved");
        return o;
    }

    /** PUT devicetokenupdate {"device_token"}: where the user's pushes go. */
    static Object deviceToken(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        JsonObject user = user(server.store, r.requireUser());
        String token = AuthEndpoints.text(r.json(), "device_token");
        if (token == null || token.isEmpty()) {
            throw new BackendServer.Fail(400, "device_token is required");
        }
        user.addProperty("device_token", token);
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Device token updated");
        return o;
    }

    /** GET trendingnewsdata[?pagelimit=N]: the newest news first ({"results": [OttNewsDataModel]}). */
    static Object news(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        r.requireUser();
        int limit = Integer.MAX_VALUE;
        if (r.query.containsKey("pagelimit")) {
            try {
                limit = Integer.parseInt(r.query.get("pagelimit"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail(400, "pagelimit must be a number");
            }
        }
        List<JsonObject> rows = new java.util.ArrayList<>(server.store.table("ott_news"));
        rows.sort((a, b) -> String.valueOf(AuthEndpoints.text(b, "published_at")).compareTo(String.valueOf(AuthEndpoints.text(a, "published_at"))));
        JsonArray results = new JsonArray();
        for (JsonObject row : rows) {
            if (results.size() >= limit) {
                break;
            }
            results.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }
}
