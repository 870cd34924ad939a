/* Stand-in for the backend's watchlists and sharelists (native_main/watchlistcreate, watchlistdetail,
 * watchlistitems, watchlistcollaborators, watchlistpaged, watchlistmove, joinwatchlist, watchlistedit,
 * frenziwatchlists, watchlistmedia, watchlistmediarequest, the pending suggestions on watchlistpaged,
 * and the join requests on watchlistsuggestions and watchlistmember). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A watchlist is a row of the "watchlists" table: {"uuid", "category_name", "is_public", "owner",
 * "media": [title uuids, oldest first], "members": [user uuids], "created_at"}. A public list is a
 * sharelist: anyone may join it. Joining a private list leaves a row in "watchlist_join_requests"
 * ({"watchlist_id", "user"}) and a watchlist_request notification for the owner. A member who does
 * not own the list suggests adding or removing a title: a row of "watchlist_suggestions"
 * ({"watchlist_id", "media", "user", "action"}) that the owner accepts or rejects.
 */
public final class WatchlistEndpoints {
    public static final String TABLE = "watchlists";
    static final int PAGE_LIMIT = 10;

    private WatchlistEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "native_main/watchlistcreate", r -> create(server, r));
        server.route("GET", "native_main/watchlistdetail", r -> detail(server, r));
        server.route("POST", "native_main/watchlistitems", r -> items(server, r));
        server.route("GET", "native_main/watchlistcollaborators", r -> members(server, r));
        server.route("POST", "native_main/watchlistpaged", r -> categorize(server, r));
        server.route("POST", "native_main/watchlistmove", r -> removeMember(server, r));
        server.route("POST", "native_main/joinwatchlist", r -> join(server, r));
        server.route("PUT", "native_main/watchlistedit/*", r -> edit(server, r));
        server.route("DELETE", "native_main/frenziwatchlists/*", r -> delete(server, r));
        server.route("DELETE", "native_main/watchlistmedia/*", r -> removeTitle(server, r));
        server.route("GET", "native_main/watchlistpaged", r -> suggestions(server, r));
        server.route("POST", "native_main/watchlistmediarequest", r -> mediaRequest(server, r));
        server.route("GET", "native_main/watchlistsuggestions", r -> joinRequests(server, r));
        server.route("POST", "native_main/watchlistmember", r -> answerJoin(server, r));
    }

    /** The watchlist with this id, or a 404. */
    static JsonObject list(BackendServer server, String id) throws BackendServer.Fail {
        if (id == null || id.isEmpty()) {
            throw new BackendServer.Fail(400, "watchlist_id is required");
        }
        JsonObject row = server.store.find(TABLE, "uuid", id);
        if (row == null) {
            throw new BackendServer.Fail(404, "Watchlist not found");
        }
        return row;
    }

    static boolean isOwner(JsonObject list, String user) {
        return user.equals(TitleEndpoints.string(list, "owner"));
    }

    static boolean isMember(JsonObject list, String user) {
        return isOwner(list, user) || contains(TitleEndpoints.array(list, "members"), user);
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray array, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (value.equals(array.get(i).getAsString())) {
                array.remove(i);
            }
        }
    }

    /** A private list is seen by its owner and members only. */
    static JsonObject visible(BackendServer server, String user, String id) throws BackendServer.Fail {
        JsonObject list = list(server, id);
        if (!list.get("is_public").getAsBoolean() && !isMember(list, user)) {
            throw new BackendServer.Fail(403, "This watchlist is private");
        }
        return list;
    }

    static JsonObject message(BackendServer server, String text) {
        JsonObject answer = CoreEndpoints.ok(server, new JsonObject());
        answer.addProperty("message", text);
        return answer;
    }

    /** The ids of a JSON array of strings in the body (absent: empty). */
    static List<String> ids(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /**
     * {"category_name", "is_public", "medias": [...], "users": [...]}: a new list owned by the
     * signed-in user, holding those titles and members.
     */
    static Object create(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String name = TitleEndpoints.string(body, "category_name");
        if (name == null || name.trim().isEmpty()) {
            throw new BackendServer.Fail(400, "category_name is required");
        }
        JsonObject row = new JsonObject();
        row.addProperty("uuid", server.store.newId());
        row.addProperty("category_name", name.trim());
        row.addProperty("is_public", body.has("is_public") && body.get("is_public").getAsBoolean());
        row.addProperty("owner", user);
        JsonArray media = new JsonArray();
        for (String m : ids(body, "medias")) {
            String uuid = TitleEndpoints.string(TitleEndpoints.title(server, m), "uuid");
            if (!contains(media, uuid)) {
                media.add(uuid);
            }
        }
        row.add("media", media);
        JsonArray members = new JsonArray();
        for (String u : ids(body, "users")) {
            if (server.store.find("users", "uuid", u) == null) {
                throw new BackendServer.Fail(404, "User not found");
            }
            if (!u.equals(user) && !contains(members, u)) {
                members.add(u);
            }
        }
        row.add("members", members);
        row.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        server.store.table(TABLE).add(row);
        JsonObject data = new JsonObject();
        data.addProperty("category_id", row.get("uuid").getAsString());
        data.addProperty("watchlist_name", row.get("category_name").getAsString());
        data.add("is_public", row.get("is_public"));
        JsonObject answer = CoreEndpoints.ok(server, data);
        answer.addProperty("message", "Watchlist created");
        return answer;
    }

    /** ?watchlist_id=: the list's name and visibility, and whether it has members. */
    static Object detail(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = visible(server, user, r.query.get("watchlist_id"));
        JsonObject data = new JsonObject();
        data.add("uuid", list.get("uuid"));
        data.add("category_name", list.get("category_name"));
        data.add("is_public", list.get("is_public"));
        data.addProperty("users", TitleEndpoints.array(list, "members").size() > 0);
        data.addProperty("is_owner", isOwner(list, user));
        data.addProperty("is_member", isMember(list, user));
        data.addProperty("total_titles", TitleEndpoints.array(list, "media").size());
        return CoreEndpoints.ok(server, data);
    }

    /**
     * ?watchlist_id=&page=&pagelimit=&sort=az|za|d&exclude_already_watched=yes: one page of the list's
     * titles as tiles; newest first unless sorted by title.
     */
    static Object items(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = visible(server, user, r.query.get("watchlist_id"));
        boolean excludeWatched = "yes".equals(r.query.get("exclude_already_watched"));
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonElement m : TitleEndpoints.array(list, "media")) {
            String media = m.getAsString();
            if (excludeWatched && TitleEndpoints.pair(server, "watched", "user", user, "media", media) != null) {
                continue;
            }
            JsonObject title = server.store.find("titles", "uuid", media);
            if (title != null) {
                JsonObject tile = TitleEndpoints.tile(server, user, title);
                tile.addProperty("in_watchlist", true);
                tiles.add(0, tile);
            }
        }
        String sort = r.query.get("sort");
        if ("az".equals(sort) || "za".equals(sort)) {
            tiles.sort(Comparator.comparing(t -> t.get("title").getAsString().toLowerCase()));
            if ("za".equals(sort)) {
                java.util.Collections.reverse(tiles);
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles,
                TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** ?watchlist_id=&page=&pagelimit=: the owner, then the members, as people rows. */
    static Object members(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = visible(server, user, r.query.get("watchlist_id"));
        List<String> following = TitleEndpoints.following(server, user);
        List<JsonObject> rows = new ArrayList<>();
        List<String> uuids = new ArrayList<>();
        uuids.add(list.get("owner").getAsString());
        for (JsonElement m : TitleEndpoints.array(list, "members")) {
            uuids.add(m.getAsString());
        }
        for (String uuid : uuids) {
            JsonObject person = server.store.find("users", "uuid", uuid);
            if (person == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("uuid", uuid);
            row.add("username", person.get("username"));
            row.addProperty("unique_name", TitleEndpoints.string(person, "username"));
            if (person.has("profile_image")) {
                row.add("profile_image", person.get("profile_image"));
            }
            row.addProperty("is_followed", following.contains(uuid));
            row.addProperty("role", isOwner(list, uuid) ? "owner" : "member");
            rows.add(row);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows,
                TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /**
     * {"media", "categories": [...], "removed_categories": [...]}: adds the title to the first lists
     * and takes it out of the second; each list must be the user's own or one the user belongs to.
     */
    static Object categorize(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String media = TitleEndpoints.string(TitleEndpoints.title(server, TitleEndpoints.string(body, "media")), "uuid");
        List<String> added = ids(body, "categories");
        List<String> removed = ids(body, "removed_categories");
        if (added.isEmpty() && removed.isEmpty()) {
            throw new BackendServer.Fail(400, "Choose a watchlist");
        }
        List<JsonObject> addTo = new ArrayList<>();
        List<JsonObject> removeFrom = new ArrayList<>();
        for (String id : added) {
            addTo.add(memberList(server, user, id));
        }
        for (String id : removed) {
            removeFrom.add(memberList(server, user, id));
        }
        for (JsonObject list : addTo) {
            if (!contains(list.getAsJsonArray("media"), media)) {
                list.getAsJsonArray("media").add(media);
            }
        }
        for (JsonObject list : removeFrom) {
            remove(list.getAsJsonArray("media"), media);
        }
        return message(server, removed.isEmpty() ? "Title added to your watchlist"
                : added.isEmpty() ? "Title removed from your watchlist" : "Your watchlists are updated");
    }

    static JsonObject memberList(BackendServer server, String user, String id) throws BackendServer.Fail {
        JsonObject list = list(server, id);
        if (!isMember(list, user)) {
            throw new BackendServer.Fail(403, "You are not a member of this watchlist");
        }
        return list;
    }

    /** {"watchlist_id", "user"}: the owner removes a member, or a member leaves. */
    static Object removeMember(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject list = list(server, TitleEndpoints.string(body, "watchlist_id"));
        String member = TitleEndpoints.string(body, "user");
        if (member == null || member.isEmpty()) {
            throw new BackendServer.Fail(400, "user is required");
        }
        if (!isOwner(list, user) && !member.equals(user)) {
            throw new BackendServer.Fail(403, "Only the owner can remove members");
        }
        if (isOwner(list, member)) {
            throw new BackendServer.Fail(400, "The owner cannot leave the watchlist");
        }
        if (!contains(TitleEndpoints.array(list, "members"), member)) {
            throw new BackendServer.Fail(404, "Not a member of this watchlist");
        }
        remove(list.getAsJsonArray("members"), member);
        return message(server, member.equals(user) ? "You left the watchlist" : "Member removed");
    }

    /**
     * {"watchlist_id"}: joins a public list at once; for a private one, sends the owner a join
     * request (once).
     */
    static Object join(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = list(server, TitleEndpoints.string(r.json(), "watchlist_id"));
        if (isMember(list, user)) {
            throw new BackendServer.Fail(400, "You are already a member of this watchlist");
        }
        String id = list.get("uuid").getAsString();
        if (list.get("is_public").getAsBoolean()) {
            list.getAsJsonArray("members").add(user);
            return message(server, "You joined " + list.get("category_name").getAsString());
        }
        if (TitleEndpoints.pair(server, "watchlist_join_requests", "watchlist_id", id, "user", user) == null) {
            JsonObject request = new JsonObject();
            request.addProperty("watchlist_id", id);
            request.addProperty("user", user);
            server.store.table("watchlist_join_requests").add(request);
            JsonObject extra = new JsonObject();
            extra.addProperty("watchlist_id", id);
            extra.add("watchlist_name", list.get("category_name"));
            NotificationEndpoints.notify(server, list.get("owner").getAsString(), "watchlist_request", user, extra);
        }
        return message(server, "Your request to join has been sent");
    }

    /** PUT watchlistedit/{id} {"category_name", "is_public"}: the owner renames the list or changes who sees it. */
    static Object edit(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = list(server, r.param(0));
        if (!isOwner(list, user)) {
            throw new BackendServer.Fail(403, "Only the owner can edit this watchlist");
        }
        JsonObject body = r.json();
        if (body.has("category_name")) {
            String name = TitleEndpoints.string(body, "category_name");
            if (name == null || name.trim().isEmpty()) {
                throw new BackendServer.Fail(400, "category_name is required");
            }
            list.addProperty("category_name", name.trim());
        }
        if (body.has("is_public")) {
            list.addProperty("is_public", body.get("is_public").getAsBoolean());
        }
        return message(server, "Watchlist updated");
    }

    /** DELETE frenziwatchlists/{id}: the owner deletes the list. */
    static Object delete(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = list(server, r.param(0));
        if (!isOwner(list, user)) {
            throw new BackendServer.Fail(403, "Only the owner can delete this watchlist");
        }
        server.store.table(TABLE).remove(list);
        return message(server, "Watchlist deleted");
    }

    /** DELETE watchlistmedia/{media}?watchlist_id=: a member takes a title out of the list. */
    static Object removeTitle(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = memberList(server, user, r.query.get("watchlist_id"));
        String media = r.param(0);
        if (!contains(TitleEndpoints.array(list, "media"), media)) {
            throw new BackendServer.Fail(404, "Title is not in this watchlist");
        }
        remove(list.getAsJsonArray("media"), media);
        return message(server, "Title removed from your watchlist");
    }

    /** ?watchlist_id=&page=&pagelimit=: the owner's pending suggestions, as tiles with who suggested and what. */
    static Object suggestions(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = list(server, r.query.get("watchlist_id"));
        if (!isOwner(list, user)) {
            throw new BackendServer.Fail(403, "Only the owner sees the suggestions");
        }
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject suggestion : TitleEndpoints.where(server, "watchlist_suggestions", "watchlist_id", list.get("uuid").getAsString())) {
            JsonObject title = server.store.find("titles", "uuid", suggestion.get("media").getAsString());
            JsonObject person = server.store.find("users", "uuid", suggestion.get("user").getAsString());
            if (title == null || person == null) {
                continue;
            }
            JsonObject tile = TitleEndpoints.tile(server, user, title);
            tile.add("user_id", suggestion.get("user"));
            tile.add("username", person.get("username"));
            tile.add("type", suggestion.get("action"));
            tiles.add(tile);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles,
                TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /**
     * {"media_id", "watchlist_id", "action", "user_id"}: a member who does not own the list suggests
     * "add" or "remove" (the owner's own add or remove applies at once); the owner answers a member's
     * suggestion with "accept" or "reject".
     */
    static Object mediaRequest(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject list = memberList(server, user, TitleEndpoints.string(body, "watchlist_id"));
        String id = list.get("uuid").getAsString();
        String media = TitleEndpoints.string(TitleEndpoints.title(server, TitleEndpoints.string(body, "media_id")), "uuid");
        String action = TitleEndpoints.string(body, "action");
        JsonArray titles = list.getAsJsonArray("media");
        if ("add".equals(action) || "remove".equals(action)) {
            if ("add".equals(action) == contains(titles, media)) {
                throw new BackendServer.Fail(400, "add".equals(action) ? "Title is already in this watchlist" : "Title is not in this watchlist");
            }
            if (isOwner(list, user)) {
                if ("add".equals(action)) {
                    titles.add(media);
                } else {
                    remove(titles, media);
                }
                return message(server, "add".equals(action) ? "Title added to your watchlist" : "Title removed from your watchlist");
            }
            for (JsonObject row : TitleEndpoints.where(server, "watchlist_suggestions", "watchlist_id", id)) {
                if (media.equals(TitleEndpoints.string(row, "media")) && user.equals(TitleEndpoints.string(row, "user"))) {
                    throw new BackendServer.Fail(400, "You have already suggested this title");
                }
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("watchlist_id", id);
            suggestion.addProperty("media", media);
            suggestion.addProperty("user", user);
            suggestion.addProperty("action", action);
            server.store.table("watchlist_suggestions").add(suggestion);
            return message(server, "Your suggestion has been sent to the owner");
        }
        if (!"accept".equals(action) && !"reject".equals(action)) {
            throw new BackendServer.Fail(400, "Unknown action " + action);
        }
        if (!isOwner(list, user)) {
            throw new BackendServer.Fail(403, "Only the owner can answer suggestions");
        }
        String from = TitleEndpoints.string(body, "user_id");
        JsonObject pending = null;
        for (JsonObject row : TitleEndpoints.where(server, "watchlist_suggestions", "watchlist_id", id)) {
            if (media.equals(TitleEndpoints.string(row, "media")) && (from == null || from.equals(TitleEndpoints.string(row, "user")))) {
                pending = row;
            }
        }
        if (pending == null) {
            throw new BackendServer.Fail(404, "No pending suggestion for this title");
        }
        server.store.table("watchlist_suggestions").remove(pending);
        if ("reject".equals(action)) {
            return message(server, "Suggestion rejected");
        }
        if ("add".equals(pending.get("action").getAsString())) {
            if (!contains(titles, media)) {
                titles.add(media);
            }
        } else {
            remove(titles, media);
        }
        return message(server, "Suggestion accepted");
    }

    /** ?watchlist_id=&page=&pagelimit=: the people asking the owner to join the list. */
    static Object joinRequests(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = list(server, r.query.get("watchlist_id"));
        if (!isOwner(list, user)) {
            throw new BackendServer.Fail(403, "Only the owner sees the join requests");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject request : TitleEndpoints.where(server, "watchlist_join_requests", "watchlist_id", list.get("uuid").getAsString())) {
            JsonObject person = server.store.find("users", "uuid", request.get("user").getAsString());
            if (person == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("uuid", person.get("uuid"));
            row.add("username", person.get("username"));
            row.addProperty("unique_name", TitleEndpoints.string(person, "username"));
            if (person.has("profile_image")) {
                row.add("profile_image", person.get("profile_image"));
            }
            row.addProperty("has_requested", true);
            rows.add(row);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows,
                TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** ?watchlist_id= {"user", "action": "accept"|"decline"}: the owner answers a join request. */
    static Object answerJoin(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = list(server, r.query.get("watchlist_id"));
        if (!isOwner(list, user)) {
            throw new BackendServer.Fail(403, "Only the owner can answer join requests");
        }
        JsonObject body = r.json();
        String from = TitleEndpoints.string(body, "user");
        String action = TitleEndpoints.string(body, "action");
        if (!"accept".equals(action) && !"decline".equals(action)) {
            throw new BackendServer.Fail(400, "Unknown action " + action);
        }
        JsonObject pending = from == null ? null
                : TitleEndpoints.pair(server, "watchlist_join_requests", "watchlist_id", list.get("uuid").getAsString(), "user", from);
        if (pending == null) {
            throw new BackendServer.Fail(404, "No pending request from this user");
        }
        server.store.table("watchlist_join_requests").remove(pending);
        if ("decline".equals(action)) {
            return message(server, "Request declined");
        }
        list.getAsJsonArray("members").add(from);
        JsonObject extra = new JsonObject();
        extra.add("watchlist_id", list.get("uuid"));
        extra.add("watchlist_name", list.get("category_name"));
        NotificationEndpoints.notify(server, from, "watchlist_request_accept", user, extra);
        return message(server, "Request accepted");
    }
}
