/* Stand-in for the backend's help endpoints: the FAQ list (native_main/faqlist), feedback
 * (native_main/submitfeedback), support requests (native_main/support), the account details the
 * support form reads (native_main/accountinfo) and the captcha check (native_main/captcha). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * FAQs are rows of the "faqs" table ({"question", "answer", "order"}), listed in their order. A
 * user's feedback is one row of "feedback" ({"user", "feedback_rating", "additional_comments"}),
 * replaced on each submit. A support request becomes a row of "support_requests". A user's e-mail
 * and mobile count as verified when the user row says so ("email_verified", "mobile_verified").
 * Captcha tokens are the ones the reCAPTCHA stand-in hands out.
 */
public final class HelpEndpoints {
    static final int PAGE_LIMIT = 10;
    /** Ratings the feedback slider can give; 0 means none was chosen. */
    static final int MAX_RATING = 50;

    private HelpEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "native_main/faqlist", r -> faqs(server, r));
        server.route("GET", "native_main/submitfeedback", r -> feedback(server, r.requireUser()));
        server.route("POST", "native_main/submitfeedback", r -> submitFeedback(server, r));
        server.route("POST", "native_main/support", r -> support(server, r));
        server.route("GET", "native_main/accountinfo", r -> accountInfo(server, r.requireUser()));
        server.route("POST", "native_main/captcha", r -> captcha(server, r));
    }

    static int intParam(BackendServer.Request r, String key, int fallback) throws BackendServer.Fail {
        String v = r.query.get(key);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "Invalid " + key);
        }
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** ?page=N&pagelimit=M: one page of the FAQs, with its pagination and the link to the next page. */
    static Object faqs(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        int page = intParam(r, "page", 1);
        int limit = intParam(r, "pagelimit", PAGE_LIMIT);
        if (page < 1 || limit < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        List<JsonObject> rows;
        synchronized (server.store.table("faqs")) {
            rows = new ArrayList<>(server.store.table("faqs"));
        }
        rows.sort(Comparator.comparingInt(o -> o.get("order").getAsInt()));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            results.add(rows.get(i));
        }
        int pages = (rows.size() + limit - 1) / limit;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("total_pages", pages);
        pagination.addProperty("total_entries", rows.size());
        pagination.addProperty("start_index", results.size() == 0 ? 0 : (page - 1) * limit + 1);
        pagination.addProperty("end_index", Math.min(rows.size(), page * limit));
        pagination.addProperty("is_next_page", page < pages);
        pagination.addProperty("is_previous_page", String.valueOf(page > 1));
        pagination.addProperty("next_page", page < pages ? String.valueOf(page + 1) : null);
        pagination.addProperty("previous_page", page > 1 ? String.valueOf(page - 1) : null);
        JsonObject links = new JsonObject();
        links.add("next", page < pages ? new com.google.gson.JsonPrimitive(server.baseUrl() + r.path + "?page=" + (page + 1)
                + "&pagelimit=" + limit) : JsonNull.INSTANCE);
        links.add("previous", page > 1 ? new com.google.gson.JsonPrimitive(server.baseUrl() + r.path + "?page=" + (page - 1)
                + "&pagelimit=" + limit) : JsonNull.INSTANCE);
        pagination.add("_links", links);
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }

    /** The user's stored feedback; status false while the user has given none. */
    static Object feedback(BackendServer server, String user) {
        JsonObject row = server.store.find("feedback", "user", user);
        if (row == null) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("message", "No feedback given yet");
            return o;
        }
        JsonObject data = new JsonObject();
        data.add("feedback_rating", row.get("feedback_rating"));
        data.add("additional_comments", row.get("additional_comments"));
        return CoreEndpoints.ok(server, data);
    }

    /** {"feedback_rating": 1..50, "additional_comments": text}: keeps it as the user's feedback. */
    static Object submitFeedback(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        int rating;
        try {
            rating = Integer.parseInt(text(body, "feedback_rating"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "Please give your rating.");
        }
        String comments = text(body, "additional_comments");
        if (rating < 1 || rating > MAX_RATING) {
            throw new BackendServer.Fail(400, "Please give your rating.");
        }
        if (comments.isEmpty()) {
            throw new BackendServer.Fail(400, "Please enter your feedback.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user", user);
        row.addProperty("feedback_rating", rating);
        row.addProperty("additional_comments", comments);
        row.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        synchronized (server.store.table("feedback")) {
            server.store.table("feedback").removeIf(o -> o.get("user").getAsString().equals(user));
            server.store.table("feedback").add(row);
        }
        JsonObject o = CoreEndpoints.ok(server, row);
        o.addProperty("message", "Thank you for your feedback.");
        return o;
    }

    /** {"entered_email", "support_type", "support_subtype", "message"}: files a support request. */
    static Object support(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String type = text(body, "support_type");
        String subtype = text(body, "support_subtype");
        String message = text(body, "message");
        if (type.isEmpty() || subtype.isEmpty()) {
            throw new BackendServer.Fail(400, "Please select the support you need.");
        }
        if (message.isEmpty()) {
            throw new BackendServer.Fail(400, "Please enter your message.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("ticket_id", server.store.newId());
        row.addProperty("user", user);
        row.addProperty("entered_email", text(body, "entered_email"));
        row.addProperty("support_type", type);
        row.addProperty("support_subtype", subtype);
        row.addProperty("message", message);
        row.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        server.store.table("support_requests").add(row);
        JsonObject o = CoreEndpoints.ok(server, row);
        o.addProperty("message", "Your request has been sent; we will write to you soon.");
        return o;
    }

    /** The signed-in user's contact details and whether each is verified. */
    static Object accountInfo(BackendServer server, String user) throws Exception {
        JsonObject row = server.store.find("users", "uuid", user);
        if (row == null) {
            throw new BackendServer.Fail(404, "User not found");
        }
        JsonObject data = new JsonObject();
        data.addProperty("uuid", user);
        data.addProperty("username", text(row, "username"));
        data.addProperty("email", text(row, "email"));
        data.addProperty("email_verified", row.has("email_verified") && row.get("email_verified").getAsBoolean());
        data.addProperty("mobile", text(row, "mobile"));
        data.addProperty("country_code", text(row, "country_code"));
        data.addProperty("mobile_verified", row.has("mobile_verified") && row.get("mobile_verified").getAsBoolean());
        return CoreEndpoints.ok(server, data);
    }

    /**
     * {"token", "activity"}: checks a reCAPTCHA token. A token the reCAPTCHA stand-in hands out
     * ("recaptcha.<site key digest>.<uuid>") passes once; a malformed or used token fails with the
     * message "captcha", which the app answers by asking for a new one.
     */
    static Object captcha(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String token = text(body, "token");
        if (!token.matches("recaptcha\\.-?\\d+\\.[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")
                || server.store.find("captcha_tokens", "token", token) != null) {
            throw new BackendServer.Fail(400, "captcha");
        }
        JsonObject row = new JsonObject();
        row.addProperty("token", token);
        row.addProperty("user", user);
        row.addProperty("activity", text(body, "activity"));
        server.store.table("captcha_tokens").add(row);
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.addProperty("activity", text(body, "activity"));
        return CoreEndpoints.ok(server, data);
    }
}
