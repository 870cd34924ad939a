/* Stand-in for the backend's profile and account-settings endpoints: profile update
 * (native_main/profileupdate), date of birth (native_main/dateofbirth) and clearing the search and
 * chat history (native_main/clearsearchhistory). */
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;

/**
 * Profile fields live on the user's row of "users". A user's search history is the rows of
 * "search_history" and chat messages the rows of "chat_messages" that name the user ("user").
 */
public final class ProfileEndpoints {
    /** Profile fields the app may change through profileupdate. */
    static final List<String> EDITABLE = List.of("bio", "first_name", "last_name", "profile_image", "username");

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "native_main/profileupdate", r -> updateProfile(server, r));
        server.route("POST", "native_main/dateofbirth", r -> dateOfBirth(server, r));
        server.route("POST", "native_main/clearsearchhistory", r -> clearHistory(server, r));
    }

    static JsonObject user(BackendServer server, String uuid) throws BackendServer.Fail {
        JsonObject row = server.store.find("users", "uuid", uuid);
        if (row == null) {
            throw new BackendServer.Fail(404, "User not found");
        }
        return row;
    }

    /** Any of EDITABLE: keeps the given fields on the user's row; a profile picture must be an image data URI. */
    static Object updateProfile(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject row = user(server, r.requireUser());
        JsonObject body = r.json();
        JsonObject changed = new JsonObject();
        for (String key : EDITABLE) {
            if (!body.has(key) || body.get(key).isJsonNull()) {
                continue;
            }
            String value = HelpEndpoints.text(body, key);
            if (key.equals("profile_image") && !value.startsWith("data:image/")) {
                throw new BackendServer.Fail(400, "Please choose an image.");
            }
            if (key.equals("username") && (value.isEmpty() || value.contains(" "))) {
                throw new BackendServer.Fail(400, "Username can not be empty or have space.");
            }
            changed.addProperty(key, value);
        }
        if (changed.size() == 0) {
            throw new BackendServer.Fail(400, "Nothing to update");
        }
        synchronized (row) {
            changed.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        }
        JsonObject o = CoreEndpoints.ok(server, changed);
        o.addProperty("message", "Profile updated");
        return o;
    }

    /** {"dob": "yyyy-MM-dd"}: a past date becomes the user's date of birth. */
    static Object dateOfBirth(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject row = user(server, r.requireUser());
        String dob = HelpEndpoints.text(r.json(), "dob");
        LocalDate date;
        try {
            date = LocalDate.parse(dob);
        } catch (DateTimeParseException e) {
            throw new BackendServer.Fail(400, "Invalid date of birth");
        }
        if (!date.isBefore(LocalDate.now())) {
            throw new BackendServer.Fail(400, "Invalid date of birth");
        }
        row.addProperty("dob", date.toString());
        JsonObject data = new JsonObject();
        data.addProperty("dob", date.toString());
        JsonObject o = CoreEndpoints.ok(server, data);
        o.addProperty("message", "Date of birth updated");
        return o;
    }

    /** {"user_id"}: removes the search history and chat messages of the user the token names. */
    static Object clearHistory(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String id = HelpEndpoints.text(r.json(), "id");
        if (!id.isEmpty()) {
            // One entry of the search history: {"id", "type"}.
            String type = HelpEndpoints.text(r.json(), "type");
            List<JsonObject> rows = server.store.table("search_history");
            boolean found;
            synchronized (rows) {
                found = rows.removeIf(o -> user.equals(TitleEndpoints.string(o, "user")) && id.equals(TitleEndpoints.string(o, "id"))
                        && (type.isEmpty() || type.equals(TitleEndpoints.string(o, "type"))));
            }
            if (!found) {
                throw new BackendServer.Fail(404, "Search not found");
            }
            JsonObject o = CoreEndpoints.ok(server, new JsonObject());
            o.addProperty("message", "History cleared");
            return o;
        }
        int removed = 0;
        for (String table : List.of("search_history", "chat_messages")) {
            List<JsonObject> rows = server.store.table(table);
            synchronized (rows) {
                int before = rows.size();
                rows.removeIf(o -> o.has("user") && o.get("user").getAsString().equals(user));
                removed += before - rows.size();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("removed", removed);
        JsonObject o = CoreEndpoints.ok(server, data);
        o.addProperty("message", "History cleared");
        return o;
    }
}
