/* Stand-in for the backend's notification center (native_main/notificationcenter, readnotification,
 * deletenotification, acceptrequest, declinerequest, unreadnotifications). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Notifications are rows of the "notifications" table, each kept for one user ("to"). The requests
 * tab lists the follow and watchlist requests, the other tab the rest. A pending follow request is
 * also a row of "follow_requests" ({"from", "to"}); accepting it adds a row to "follows"
 * ({"follower", "following"}). Other parts create notifications through {@link #notify}.
 */
public final class NotificationEndpoints {
    public static final String TABLE = "notifications";
    /** The types listed on the requests tab. */
    public static final Set<String> REQUEST_TYPES = Set.of("follow_request", "watchlist_request",
            "watchlist_invite", "contributor_request");
    static final int PAGE_LIMIT = 10;

    private NotificationEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "native_main/notificationcenter", r -> center(server, r));
        server.route("GET", "native_main/unreadnotifications", r -> CoreEndpoints.ok(server, unread(server, r.requireUser())));
        server.route("POST", "native_main/readnotification", r -> read(server, r));
        server.route("POST", "native_main/deletenotification", r -> delete(server, r));
        server.route("POST", "native_main/acceptrequest", r -> answerRequest(server, r, true));
        server.route("POST", "native_main/declinerequest", r -> answerRequest(server, r, false));
    }

    /**
     * Creates a notification for user {@code to}, sent by user {@code from} (its name and picture are
     * copied from the users table); extra holds the type's own keys (title, media, media_type,
     * watchlist_id, watchlist_name, more_data ...), or is null. Returns the new row.
     */
    public static JsonObject notify(BackendServer server, String to, String type, String from, JsonObject extra) {
        JsonObject row = new JsonObject();
        row.addProperty("notification_id", server.store.newId());
        row.addProperty("to", to);
        row.addProperty("notification_type", type);
        row.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        row.addProperty("is_read", false);
        JsonObject sender = from == null ? null : server.store.find("users", "uuid", from);
        if (sender != null) {
            row.addProperty("user_id", from);
            row.add("username", sender.get("username"));
            if (sender.has("profile_image")) {
                row.add("profile_image", sender.get("profile_image"));
            }
        }
        if (extra != null) {
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
        }
        server.store.table(TABLE).add(row);
        return row;
    }

    /**
     * User {@code from} asks to follow user {@code to} (a private account): the pending request and
     * its follow_request notification.
     */
    public static JsonObject followRequest(BackendServer server, String from, String to) {
        JsonObject request = new JsonObject();
        request.addProperty("from", from);
        request.addProperty("to", to);
        server.store.table("follow_requests").add(request);
        return notify(server, to, "follow_request", from, null);
    }

    /** A user's notifications, newest first. */
    public static List<JsonObject> of(BackendServer server, String userId) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = server.store.table(TABLE);
        synchronized (rows) {
            for (JsonObject row : rows) {
                if (userId.equals(row.get("to").getAsString())) {
                    out.add(0, row);
                }
            }
        }
        return out;
    }

    static int unread(BackendServer server, String userId) {
        int n = 0;
        for (JsonObject row : of(server, userId)) {
            if (!row.get("is_read").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    /** ?type=requests|remaining&page=N&pagelimit=M: one page of the tab, with its pagination. */
    static Object center(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String type = r.query.get("type");
        int page = intParam(r, "page", 1);
        int limit = intParam(r, "pagelimit", PAGE_LIMIT);
        if (page < 1 || limit < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        if (type != null && !type.isEmpty() && !type.equals("requests") && !type.equals("remaining")) {
            throw new BackendServer.Fail(400, "Unknown notification type " + type);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : of(server, user)) {
            boolean request = REQUEST_TYPES.contains(row.get("notification_type").getAsString());
            if (type == null || type.isEmpty() || request == type.equals("requests")) {
                rows.add(row);
            }
        }
        int pages = (rows.size() + limit - 1) / limit;
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            JsonObject copy = rows.get(i).deepCopy();
            copy.remove("to");
            results.add(copy);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("total_pages", pages);
        pagination.addProperty("total_entries", rows.size());
        pagination.addProperty("start_index", rows.isEmpty() ? 0 : (page - 1) * limit + 1);
        pagination.addProperty("end_index", Math.min(rows.size(), page * limit));
        pagination.addProperty("is_next_page", page < pages);
        pagination.addProperty("is_previous_page", String.valueOf(page > 1));
        pagination.addProperty("next_page", page < pages ? String.valueOf(page + 1) : null);
        pagination.addProperty("previous_page", page > 1 ? String.valueOf(page - 1) : null);
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }

    /** {"notification_id": id} marks one notification read; the id "all" marks every one. */
    static Object read(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String id = field(r, "notification_id");
        if (id.equals("all")) {
            for (JsonObject row : of(server, user)) {
                row.addProperty("is_read", true);
            }
            return message("All notifications marked as read");
        }
        own(server, user, id).addProperty("is_read", true);
        return message("Notification marked as read");
    }

    /** {"notification_id": id} deletes one of the user's notifications. */
    static Object delete(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        server.store.table(TABLE).remove(own(server, user, field(r, "notification_id")));
        return message("Notification deleted");
    }

    /**
     * {"target_user": id}: accepts or declines that user's pending request to follow the signed-in
     * user. Accepting makes the requester a follower and tells the requester.
     */
    static Object answerRequest(BackendServer server, BackendServer.Request r, boolean accept) throws Exception {
        String user = r.requireUser();
        String from = field(r, "target_user");
        JsonObject pending = null;
        List<JsonObject> requests = server.store.table("follow_requests");
        synchronized (requests) {
            for (JsonObject row : requests) {
                if (from.equals(row.get("from").getAsString()) && user.equals(row.get("to").getAsString())) {
                    pending = row;
                }
            }
        }
        if (pending == null) {
            throw new BackendServer.Fail(404, "No pending request from this user");
        }
        requests.remove(pending);
        if (!accept) {
            return message("Request declined");
        }
        JsonObject follow = new JsonObject();
        follow.addProperty("follower", from);
        follow.addProperty("following", user);
        server.store.table("follows").add(follow);
        notify(server, from, "follow_request_accept", user, null);
        return message("Request accepted");
    }

    private static JsonObject own(BackendServer server, String user, String id) throws BackendServer.Fail {
        JsonObject row = server.store.find(TABLE, "notification_id", id);
        if (row == null || !user.equals(row.get("to").getAsString())) {
            throw new BackendServer.Fail(404, "Notification not found");
        }
        return row;
    }

    private static String field(BackendServer.Request r, String key) throws BackendServer.Fail {
        JsonObject body = r.json();
        if (!body.has(key) || body.get(key).isJsonNull() || body.get(key).getAsString().isEmpty()) {
            throw new BackendServer.Fail(400, key + " is required");
        }
        return body.get(key).getAsString();
    }

    private static int intParam(BackendServer.Request r, String key, int fallback) throws BackendServer.Fail {
        try {
            return r.query.containsKey(key) ? Integer.parseInt(r.query.get(key)) : fallback;
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "Invalid " + key);
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", text);
        return o;
    }
}
