/* Stand-in for the backend's account endpoints (part P06): changing the e-mail or mobile number with
 * a one-time code (native_main/verificationotpv3, otpverificationv3, resendverificationotpv3) and
 * deleting the account with a one-time code (native_main/deleteuseraccountotp, deleteuseraccount). */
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
    }

    /** {"email"} or {"mobile"}: a code to the new address, unless another account has it. */
    static Object sendChangeOtp(BackendServer server, String uuid, JsonObject body) throws Exception {
        Store store = server.store;
        ProfileEndpoints.user(server, uuid);
        String type = body.has("email") ? "email" : body.has("mobile") ? "mobile" : null;
        String contact = type == null ? "" : String.valueOf(AuthEndpoints.text(body, type)).trim();
        if (type == null || (type.equals("email") ? !contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !contact.matches("\\+?[0-9]{6,15}"))) {
            throw new BackendServer.Fail(400, type == null ? "Enter an email or a mobile number" : "Enter a valid " + type);
        }
        JsonObject owner = type.equals("email") ? AuthEndpoints.userByEmail(store, contact) : AuthEndpoints.userByMobile(store, contact);
        if (owner != null && !uuid.equals(AuthEndpoints.text(owner, "uuid"))) {
            throw new BackendServer.Fail(400, "This " + type + " is already used by another account");
        }
        JsonObject request = AuthEndpoints.newOtpRequest(store, type, contact, ProfileEndpoints.user(server, uuid), null);
        request.addProperty("change", true);
        JsonObject result = new JsonObject();
        result.addProperty("otp_id", AuthEndpoints.text(request, "otp_id"));
        result.addProperty(type, contact);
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

    /** {"email" or "mobile", "otp", "otp_id"}: the right code makes the new address the account's, verified. */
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
}
