/* Stand-in for the backend's account endpoints: changing the e-mail or mobile number with
 * a one-time code (native_main/verificationotpv3, otpverificationv3, resendverificationotpv3) and
 * deleting the account with a one-time code (native_main/deleteuseraccountotp, deleteuseraccount),
 * the privacy switches (native_main/allowposts, profilesettings, adultcontentpreference), and the
 * lists of blocked and muted users (native_main/userblock, usermute). */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * A change request is a row of "otp_requests" ({"otp_id", "type": "email" or "mobile", "contact":
 * the new address, "user", "change": true}); the code goes to the new address. A deletion request
 * ({"type": "delete", "contact": the user's number, "reason", "feedback"}) sends the code to the
 * number the account has; the right code removes the user's row and keeps the reason in
 * "deleted_accounts".
 */
public final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "native_main/verificationotpv3", r -> sendChangeOtp(server, r.requireUser(), AuthEndpoints.decrypted(server, r)));
        server.route("POST", "native_main/resendverificationotpv3", r -> resend(server, r.requireUser(), AuthEndpoints.decrypted(server, r)));
        server.route("POST", "native_main/otpverificationv3", r -> verifyChange(server, r.requireUser(), AuthEndpoints.decrypted(server, r)));
        server.route("POST", "native_main/deleteuseraccountotp", r -> sendDeleteOtp(server, r.requireUser(), r.json()));
        server.route("POST", "native_main/deleteuseraccount", r -> deleteAccount(server, r.requireUser(), r.json()));
        server.route("GET", "native_main/allowposts", r -> privacy(server, r.requireUser()));
        server.route("POST", "native_main/allowposts", r -> setPrivacy(server, r.requireUser(), r.json(), "allow_post", "allow_post", "Post settings updated"));
        server.route("POST", "native_main/profilesettings", r -> setPrivacy(server, r.requireUser(), r.json(), "public_profile", "is_public", "Privacy settings updated"));
        server.route("PUT", "native_main/adultcontentpreference", r -> setAdultPosts(server, r.requireUser(), r.json()));
        server.route("GET", "native_main/userblock", r -> relations(server, r, "blocks"));
        server.route("POST", "native_main/userblock", r -> setRelation(server, r.requireUser(), r.json(), "blocks", "is_blocked"));
        server.route("GET", "native_main/usermute", r -> relations(server, r, "mutes"));
        server.route("POST", "native_main/usermute", r -> setRelation(server, r.requireUser(), r.json(), "mutes", "is_muted"));
    }

    /** {"email"} or {"mobile"}: a code to the new address, unless another account has it. */
    static Object sendChangeOtp(BackendServer server, String uuid, JsonObject body) throws Exception {
        Store store = server.store;
        String type = body.has("email") ? "email" : body.has("mobile") ? "mobile" : null;
        String contact = type == null ? "" : String.valueOf(AuthEndpoints.text(body, type)).trim();
        if (type == null || (type.equals("email") ? !contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !contact.matches("\\+?[0-9]{6,15}"))) {
            throw new BackendServer.Fail(400, type == null ? "Enter an email or a mobile number" : "Enter a valid " + type);
        }
        JsonObject owner = type.equals("email") ? AuthEndpoints.userByEmail(store, contact) : AuthEndpoints.userByMobile(store, contact);
        if (owner != null && !uuid.equals(AuthEndpoints.text(owner, "uuid"))) {
            throw new BackendServer.Fail(400, "This " + type + " is already used by another account");
        }
        JsonObject user = ProfileEndpoints.user(server, uuid);
        JsonObject request = AuthEndpoints.newOtpRequest(store, type, contact, user, null);
        request.addProperty("change", true);
        JsonObject result = new JsonObject();
        result.addProperty("otp_id", AuthEndpoints.text(request, "otp_id"));
        result.addProperty(type, contact);
        result.addProperty("is_optin", user.has("is_optin") && user.get("is_optin").getAsBoolean());
        return AuthEndpoints.encryptedOk(server, "OTP sent", result);
    }

    /** The caller's open request named by otp_id, of one of the kinds given. */
    static JsonObject request(BackendServer server, String uuid, JsonObject body, List<String> types) throws BackendServer.Fail {
        JsonObject request = server.store.find("otp_requests", "otp_id", String.valueOf(AuthEndpoints.text(body, "otp_id")));
        if (request == null || !uuid.equals(AuthEndpoints.text(request, "user")) || !types.contains(AuthEndpoints.text(request, "type"))) {
            throw new BackendServer.Fail(400, "Invalid OTP request");
        }
        return request;
    }

    static Object resend(BackendServer server, String uuid, JsonObject body) throws Exception {
        JsonObject request = request(server, uuid, body, List.of("email", "mobile", "delete"));
        server.store.issueOtp(AuthEndpoints.text(request, "contact"));
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", "OTP sent successfully");
        return o;
    }

    /** {"email" or "mobile", "otp", "otp_id", "is_optin"}: the right code makes the new address the account's, verified. */
    static Object verifyChange(BackendServer server, String uuid, JsonObject body) throws Exception {
        JsonObject request = request(server, uuid, body, List.of("email", "mobile"));
        String type = AuthEndpoints.text(request, "type");
        String contact = AuthEndpoints.text(request, "contact");
        if (!server.store.checkOtp(contact, AuthEndpoints.text(body, "otp"))) {
            throw new BackendServer.Fail(400, "Invalid OTP, please try again");
        }
        server.store.table("otp_requests").remove(request);
        JsonObject user = ProfileEndpoints.user(server, uuid);
        synchronized (user) {
            if (type.equals("mobile") && contact.startsWith("+") && contact.length() > 10) {
                user.addProperty("country_code", contact.substring(0, contact.length() - 10));
                user.addProperty("mobile", contact.substring(contact.length() - 10));
            } else {
                user.addProperty(type, contact);
            }
            user.addProperty(type + "_verified", true);
            if (body.has("is_optin")) {
                user.addProperty("is_optin", body.get("is_optin").getAsBoolean());
            }
        }
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", type.equals("email") ? "Email updated" : "Mobile number updated");
        return o;
    }

    /** {"reason", "feedback"}: a code to the account's mobile number (or e-mail when it has none). */
    static Object sendDeleteOtp(BackendServer server, String uuid, JsonObject body) throws Exception {
        JsonObject user = ProfileEndpoints.user(server, uuid);
        String reason = AuthEndpoints.text(body, "reason");
        if (reason == null || reason.trim().isEmpty()) {
            throw new BackendServer.Fail(400, "Please choose a reason");
        }
        String contact = AuthEndpoints.fullMobile(user) != null ? AuthEndpoints.fullMobile(user) : AuthEndpoints.text(user, "email");
        JsonObject request = AuthEndpoints.newOtpRequest(server.store, "delete", contact, user, null);
        request.addProperty("reason", reason);
        request.addProperty("feedback", AuthEndpoints.text(body, "feedback"));
        JsonObject data = new JsonObject();
        data.addProperty("otp_id", AuthEndpoints.text(request, "otp_id"));
        JsonObject o = CoreEndpoints.ok(server, data);
        o.addProperty("message", "OTP sent");
        return o;
    }

    /** {"otp", "otp_id"}: the right code removes the account. */
    static Object deleteAccount(BackendServer server, String uuid, JsonObject body) throws Exception {
        JsonObject request = request(server, uuid, body, List.of("delete"));
        if (!server.store.checkOtp(AuthEndpoints.text(request, "contact"), AuthEndpoints.text(body, "otp"))) {
            throw new BackendServer.Fail(400, "Invalid OTP, please try again");
        }
        server.store.table("otp_requests").remove(request);
        JsonObject user = ProfileEndpoints.user(server, uuid);
        server.store.table("users").remove(user);
        JsonObject kept = new JsonObject();
        kept.addProperty("user", uuid);
        kept.addProperty("reason", AuthEndpoints.text(request, "reason"));
        kept.addProperty("feedback", AuthEndpoints.text(request, "feedback"));
        server.store.table("deleted_accounts").add(kept);
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", "Your account has been deleted");
        return o;
    }

    /**
     * The privacy switches of the user's row: a public profile (is_public, which following reads)
     * and posts by others unless turned off, adult posts unset.
     */
    static Object privacy(BackendServer server, String uuid) throws Exception {
        JsonObject user = ProfileEndpoints.user(server, uuid);
        JsonObject data = new JsonObject();
        data.addProperty("public_profile", HomeEndpoints.flag(user, "is_public", true));
        data.addProperty("allow_post", !user.has("allow_post") || user.get("allow_post").getAsBoolean());
        data.addProperty("allow_adult_post", user.has("allow_adult_post") ? user.get("allow_adult_post").getAsString() : "null");
        return CoreEndpoints.ok(server, data);
    }

    /** {key: true or false}: keeps one switch on the user's row, as field. */
    static Object setPrivacy(BackendServer server, String uuid, JsonObject body, String key, String field, String message) throws Exception {
        JsonObject user = ProfileEndpoints.user(server, uuid);
        if (!body.has(key) || !body.get(key).isJsonPrimitive() || !body.getAsJsonPrimitive(key).isBoolean()) {
            throw new BackendServer.Fail(400, key + " must be true or false");
        }
        user.addProperty(field, body.get(key).getAsBoolean());
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", message);
        return o;
    }

    /**
     * {"allow_adult_post": "yes", "no" or "null"}: the answer the warning's "always" box keeps;
     * "null" (the box left unticked) keeps none, so the app asks again.
     */
    static Object setAdultPosts(BackendServer server, String uuid, JsonObject body) throws Exception {
        JsonObject user = ProfileEndpoints.user(server, uuid);
        String value = String.valueOf(AuthEndpoints.text(body, "allow_adult_post")).toLowerCase();
        if (!value.equals("yes") && !value.equals("no") && !value.equals("null")) {
            throw new BackendServer.Fail(400, "allow_adult_post must be yes, no or null");
        }
        user.addProperty("allow_adult_post", value);
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", "Adult content preference updated");
        return o;
    }

    /** GET ?page&pagelimit: one page of the users the caller blocked ("blocks") or muted ("mutes"). */
    static Object relations(BackendServer server, BackendServer.Request r, String table) throws Exception {
        String uuid = r.requireUser();
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        int limit = Math.max(1, Integer.parseInt(r.query.getOrDefault("pagelimit", "10")));
        List<JsonObject> rows = server.store.table(table);
        List<JsonObject> mine = new java.util.ArrayList<>();
        synchronized (rows) {
            for (JsonObject row : rows) {
                if (uuid.equals(AuthEndpoints.text(row, "user"))) {
                    JsonObject target = server.store.find("users", "uuid", AuthEndpoints.text(row, "target"));
                    if (target != null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("uuid", AuthEndpoints.text(target, "uuid"));
                        o.addProperty("username", AuthEndpoints.text(target, "username"));
                        o.addProperty("profile_image", AuthEndpoints.text(target, "profile_image"));
                        mine.add(o);
                    }
                }
            }
        }
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        mine.stream().skip((long) (page - 1) * limit).limit(limit).forEach(results::add);
        JsonObject data = new JsonObject();
        data.add("pagination", AuthEndpoints.pagination(page, limit, mine.size()));
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }

    /** {"target_user", flag: true or false}: blocks or mutes another user, or lifts it. */
    static Object setRelation(BackendServer server, String uuid, JsonObject body, String table, String flag) throws Exception {
        String target = AuthEndpoints.text(body, "target_user");
        if (target == null || target.equals(uuid) || server.store.find("users", "uuid", target) == null) {
            throw new BackendServer.Fail(404, "User not found");
        }
        boolean on = body.has(flag) && body.get(flag).getAsBoolean();
        List<JsonObject> rows = server.store.table(table);
        synchronized (rows) {
            rows.removeIf(o -> uuid.equals(AuthEndpoints.text(o, "user")) && target.equals(AuthEndpoints.text(o, "target")));
            if (on) {
                JsonObject row = new JsonObject();
                row.addProperty("user", uuid);
                row.addProperty("target", target);
                rows.add(row);
            }
        }
        String what = table.equals("blocks") ? "blocked" : "muted";
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", on ? "User " + what : "User un" + what);
        return o;
    }
}
