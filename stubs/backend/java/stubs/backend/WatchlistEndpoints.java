/* Stand-in for the backend's watchlists and sharelists (native_main/watchlistcreated, watchlistdetail, friendslist (the
 * people the add-members screen offers),
 * watchlisttitle, watchlistmemberdetail, userwatchlist (a profile's watchlists), suggesttitle, watchlistmemberv2, joinwatchlist, frenziwatchlists
 * (edit and delete), watchlistmedia, watchlistmediarequest, the pending suggestions on suggesttitle,
 * and the join requests on watchlistrequests and watchlistmember; the landing pages
 * watchlistlanding, firstwatchlist, haveyouwatched and haveyouwatched3 (what waits unwatched in the lists), addtowatchlist (the lists the quick sheet offers), frenziwatchlist, frenzisharelist, friendswatchlist,
 * sharelist/search and sharelist/medias; pendingsuggestions; invitations on watchlistjoinrequest
 * and requests to join a private list on privatewatchlistrequest). */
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
 * ({"watchlist_id", "media", "user", "action"}) that the owner accepts or rejects. An owner invites
 * a user with a row of "watchlist_invites" ({"watchlist_id", "user"}), which the user accepts or
 * declines. A list with "editorial": true is one of the app's own picks.
 */
public final class WatchlistEndpoints {
    public static final String TABLE = "watchlists";
    static final int PAGE_LIMIT = 10;

    private WatchlistEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "native_main/watchlistcreated", r -> create(server, r));
        server.route("GET", "native_main/watchlistdetail", r -> detail(server, r));
        server.route("POST", "native_main/watchlisttitle", r -> items(server, r));
        server.route("GET", "native_main/watchlistmemberdetail", r -> members(server, r));
        server.route("POST", "native_main/suggesttitle", r -> categorize(server, r));
        server.route("POST", "native_main/watchlistmemberv2", r -> toggleMember(server, r));
        server.route("POST", "native_main/joinwatchlist", r -> join(server, r));
        server.route("PUT", "native_main/frenziwatchlists/*", r -> edit(server, r));
        server.route("DELETE", "native_main/frenziwatchlists/*", r -> delete(server, r));
        server.route("DELETE", "native_main/watchlistmedia/*", r -> removeTitle(server, r));
        server.route("GET", "native_main/suggesttitle", r -> suggestions(server, r));
        server.route("POST", "native_main/watchlistmediarequest", r -> mediaRequest(server, r));
        server.route("GET", "native_main/watchlistrequests", r -> joinRequests(server, r));
        server.route("POST", "native_main/watchlistmember", r -> answerJoin(server, r));
        server.route("GET", "native_main/addtowatchlist", r -> pickLists(server, r));
        server.route("GET", "native_main/haveyouwatched", r -> unwatched(server, r));
        server.route("GET", "native_main/haveyouwatched3", r -> unwatched(server, r));
        server.route("GET", "native_main/watchlistlanding", r -> landing(server, r));
        server.route("GET", "native_main/firstwatchlist", r -> lastCreated(server, r));
        server.route("GET", "native_main/frenziwatchlist", r -> myLists(server, r));
        server.route("GET", "native_main/userwatchlist", r -> userLists(server, r));
        server.route("GET", "native_main/frenziwatchlistv2", r -> joinable(server, r));
        server.route("POST", "native_main/allwatchlistmedia", r -> listedTitles(server, r));
        server.route("GET", "native_main/frenzisharelist", r -> editorLists(server, r));
        server.route("GET", "native_main/friendswatchlist", r -> friendsLists(server, r));
        server.route("GET", "sharelist/search", r -> search(server, r));
        server.route("POST", "sharelist/medias", r -> trending(server, r));
        server.route("GET", "native_main/pendingsuggestions", r -> pendingSuggestions(server, r));
        server.route("GET", "native_main/watchlistjoinrequest", r -> invitations(server, r));
        server.route("POST", "native_main/watchlistjoinrequest", r -> answerInvitation(server, r));
        server.route("GET", "native_main/privatewatchlistrequest", r -> requestsToMyLists(server, r));
        server.route("POST", "native_main/privatewatchlistrequest", r -> answerRequest(server, r));
        server.route("GET", "native_main/friendslist", r -> friends(server, r));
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

    /**
     * The user's role in the list as the list page reads it: "owner"; a member is a "viewer" of a
     * public list (the role the page gives itself after joining one) or an "editor" of a private
     * list the owner shares; anyone else is a "guest", who is offered the join button.
     */
    static String role(JsonObject list, String user) {
        if (isOwner(list, user)) {
            return "owner";
        }
        if (!isMember(list, user)) {
            return "guest";
        }
        return list.get("is_public").getAsBoolean() ? "viewer" : "editor";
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
                // The add-members screen sends its picked people whole; their uuid names them.
                out.add(e.isJsonObject() ? TitleEndpoints.string(e.getAsJsonObject(), "uuid") : e.getAsString());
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
                JsonObject tile = tile(server, user, title);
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
        JsonObject data = TitleEndpoints.page(tiles,
                TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", PAGE_LIMIT));
        data.add("status_flag", statusFlag(server, user, list));
        return CoreEndpoints.ok(server, data);
    }

    /** The list's header on its page: owner, name, the viewer's standing and the members' pictures. */
    static JsonObject statusFlag(BackendServer server, String user, JsonObject list) {
        JsonObject flag = new JsonObject();
        String owner = list.get("owner").getAsString();
        JsonObject person = server.store.find("users", "uuid", owner);
        flag.addProperty("uuid", owner);
        flag.addProperty("username", person == null ? null : TitleEndpoints.string(person, "username"));
        flag.addProperty("unique_name", person == null ? null : TitleEndpoints.string(person, "username"));
        if (person != null && person.has("profile_image")) {
            flag.add("profile_image", person.get("profile_image"));
        }
        flag.add("title", list.get("category_name"));
        flag.add("watchlist_id", list.get("uuid"));
        flag.addProperty("total_members", TitleEndpoints.array(list, "members").size() + 1);
        flag.addProperty("role", role(list, user));
        flag.addProperty("is_member", isMember(list, user));
        flag.add("is_public", list.get("is_public"));
        flag.addProperty("join_request", TitleEndpoints.pair(server, "watchlist_join_requests", "watchlist_id",
                list.get("uuid").getAsString(), "user", user) != null);
        JsonArray pictures = new JsonArray();
        for (JsonElement m : TitleEndpoints.array(list, "members")) {
            JsonObject member = server.store.find("users", "uuid", m.getAsString());
            if (member != null && member.has("profile_image")) {
                pictures.add(member.get("profile_image"));
            }
        }
        flag.add("follow_users_profile_img", pictures);
        // The share card's posters: those of the list's newest four titles.
        JsonArray posters = new JsonArray();
        JsonArray titles = TitleEndpoints.array(list, "media");
        for (int i = titles.size() - 1; i >= 0 && posters.size() < 4; i--) {
            JsonObject title = server.store.find("titles", "uuid", titles.get(i).getAsString());
            if (title != null && title.has("poster_path")) {
                posters.add(TitleEndpoints.image(TitleEndpoints.string(title, "poster_path")));
            }
        }
        flag.add("poster", posters);
        return flag;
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

    /**
     * {"watchlist_id", "user"}: the owner adds someone who is not yet a member (the add-members
     * screen while editing), or removes a member; a member may also leave.
     */
    static Object toggleMember(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject list = list(server, TitleEndpoints.string(body, "watchlist_id"));
        String member = TitleEndpoints.string(body, "user");
        if (member == null || member.isEmpty()) {
            throw new BackendServer.Fail(400, "user is required");
        }
        if (isOwner(list, user) && !isMember(list, member)) {
            if (server.store.find("users", "uuid", member) == null) {
                throw new BackendServer.Fail(404, "User not found");
            }
            list.getAsJsonArray("members").add(member);
            return message(server, "Member added");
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
     * {"watchlist_id"}: the list page sends it to join, and again when a member confirms leaving or
     * the owner confirms deleting. Joins a public list at once; for a private one, sends the owner
     * a join request (once); a member leaves; the owner deletes the list.
     */
    static Object join(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = list(server, TitleEndpoints.string(r.json(), "watchlist_id"));
        if (isOwner(list, user)) {
            server.store.table(TABLE).remove(list);
            return message(server, "Watchlist deleted");
        }
        if (isMember(list, user)) {
            remove(list.getAsJsonArray("members"), user);
            return message(server, "You left the watchlist");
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

    /** PUT frenziwatchlists/{id} {"category_name", "is_public"}: the owner renames the list or changes who sees it. */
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

    /**
     * ?watchlist_id=&page=&pagelimit=: the pending suggestions, as tiles with the list, who suggested
     * and what; the owner sees all of them, a member the ones of their own.
     */
    static Object suggestions(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject list = memberList(server, user, r.query.get("watchlist_id"));
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject suggestion : TitleEndpoints.where(server, "watchlist_suggestions", "watchlist_id", list.get("uuid").getAsString())) {
            if (!isOwner(list, user) && !user.equals(TitleEndpoints.string(suggestion, "user"))) {
                continue;
            }
            JsonObject title = server.store.find("titles", "uuid", suggestion.get("media").getAsString());
            JsonObject person = server.store.find("users", "uuid", suggestion.get("user").getAsString());
            if (title == null || person == null) {
                continue;
            }
            JsonObject tile = TitleEndpoints.tile(server, user, title);
            tile.add("watchlist_id", list.get("uuid"));
            tile.add("watchlist", list.get("category_name"));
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
            row.addProperty("role", "request");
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

    /** A title's tile as the media rows show it, with its language. */
    static JsonObject tile(BackendServer server, String user, JsonObject title) {
        JsonObject tile = TitleEndpoints.tile(server, user, title);
        tile.addProperty("language", TitleEndpoints.string(title, "language"));
        return tile;
    }

    static int page(BackendServer.Request r) throws BackendServer.Fail {
        return TitleEndpoints.intParam(r, "page", 1);
    }

    static int limit(BackendServer.Request r) throws BackendServer.Fail {
        return TitleEndpoints.intParam(r, "pagelimit", PAGE_LIMIT);
    }

    /** The lists in the order they were made, newest first. */
    static List<JsonObject> newestFirst(BackendServer server) {
        List<JsonObject> rows;
        synchronized (server.store.table(TABLE)) {
            rows = new ArrayList<>(server.store.table(TABLE));
        }
        rows.sort(Comparator.comparing((JsonObject l) -> TitleEndpoints.string(l, "created_at")).reversed());
        return rows;
    }

    /** A list as the list rows show it: name, counts, owner, the viewer's role, its posters and title tiles. */
    static JsonObject row(BackendServer server, String user, JsonObject list) {
        JsonObject row = new JsonObject();
        String id = list.get("uuid").getAsString();
        row.addProperty("uuid", id);
        row.addProperty("watchlist_id", id);
        row.add("category_name", list.get("category_name"));
        row.add("watchlist", list.get("category_name"));
        row.add("is_public", list.get("is_public"));
        int movies = 0;
        int series = 0;
        JsonArray posters = new JsonArray();
        JsonArray medias = new JsonArray();
        for (JsonElement m : TitleEndpoints.array(list, "media")) {
            JsonObject title = server.store.find("titles", "uuid", m.getAsString());
            if (title == null) {
                continue;
            }
            medias.add(tile(server, user, title));
            if ("movie".equals(TitleEndpoints.string(title, "media_type"))) {
                movies++;
            } else {
                series++;
            }
            JsonObject poster = new JsonObject();
            poster.addProperty("poster", TitleEndpoints.image(TitleEndpoints.string(title, "poster_path")));
            posters.add(poster);
            if (!row.has("poster")) {
                row.add("poster", poster.get("poster"));
            }
        }
        row.addProperty("total_movies", movies);
        row.addProperty("total_series", series);
        row.addProperty("total_titles", movies + series);
        row.addProperty("total_members", TitleEndpoints.array(list, "members").size() + 1);
        String owner = list.get("owner").getAsString();
        row.addProperty("owner_id", owner);
        JsonObject person = server.store.find("users", "uuid", owner);
        row.addProperty("owner_username", person == null ? null : TitleEndpoints.string(person, "username"));
        row.addProperty("is_member", isMember(list, user));
        row.addProperty("is_requested", TitleEndpoints.pair(server, "watchlist_join_requests", "watchlist_id", id, "user", user) != null);
        row.addProperty("role", role(list, user));
        row.add("posters", posters);
        row.add("medias", medias);
        return row;
    }

    static Object rows(BackendServer server, BackendServer.Request r, String user, List<JsonObject> lists) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject list : lists) {
            rows.add(row(server, user, list));
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows, page(r), limit(r)));
    }

    /** The owners of the private lists and the people asking to join them. */
    static List<JsonObject> requestsTo(BackendServer server, String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            if (isOwner(list, owner)) {
                out.addAll(TitleEndpoints.where(server, "watchlist_join_requests", "watchlist_id", list.get("uuid").getAsString()));
            }
        }
        return out;
    }

    /** The suggestions waiting on the lists the user owns (on one list when watchlistId is set). */
    static List<JsonObject> suggestionsTo(BackendServer server, String owner, String watchlistId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            String id = list.get("uuid").getAsString();
            if (isOwner(list, owner) && (watchlistId == null || watchlistId.equals(id))) {
                out.addAll(TitleEndpoints.where(server, "watchlist_suggestions", "watchlist_id", id));
            }
        }
        return out;
    }

    /**
     * ?watchlist_user_type=: the landing of the watchlist and sharelist screens: whether the user
     * has a list, what waits for an answer, and the newest of the user's lists with its titles.
     */
    static Object landing(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject data = new JsonObject();
        JsonArray sections = new JsonArray();
        sections.add("my_watchlist");
        sections.add("shared_with_me");
        data.add("watchlist_sections", sections);
        JsonObject latest = null;
        for (JsonObject list : newestFirst(server)) {
            if (isMember(list, user)) {
                latest = list;
                break;
            }
        }
        data.addProperty("watchlist_created", latest != null);
        data.addProperty("pending_suggestions", !suggestionsTo(server, user, null).isEmpty());
        data.addProperty("pending_join_requests", !TitleEndpoints.where(server, "watchlist_invites", "user", user).isEmpty());
        data.addProperty("join_request", !requestsTo(server, user).isEmpty());
        JsonArray medias = new JsonArray();
        if (latest != null) {
            data.add("watchlist_id", latest.get("uuid"));
            data.add("watchlist", latest.get("category_name"));
            data.addProperty("role", role(latest, user));
            data.add("is_public", latest.get("is_public"));
            data.addProperty("is_member", true);
            for (JsonElement m : TitleEndpoints.array(latest, "media")) {
                JsonObject title = server.store.find("titles", "uuid", m.getAsString());
                if (title != null) {
                    medias.add(tile(server, user, title));
                }
            }
        }
        data.add("medias", medias);
        return CoreEndpoints.ok(server, data);
    }

    /** The titles of the newest public list, shown to a user who has made none yet. */
    static Object lastCreated(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            if (list.get("is_public").getAsBoolean()) {
                for (JsonElement m : TitleEndpoints.array(list, "media")) {
                    JsonObject title = server.store.find("titles", "uuid", m.getAsString());
                    if (title != null) {
                        tiles.add(tile(server, user, title));
                    }
                }
                break;
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, page(r), limit(r)));
    }

    /**
     * ?section=private|public&page=&pagelimit=: the user's own private lists, or public ones; with
     * no section, the lists of others the user has joined.
     */
    static Object myLists(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String section = r.query.get("section");
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            boolean open = list.get("is_public").getAsBoolean();
            if (section == null ? !isOwner(list, user) && isMember(list, user)
                    : isOwner(list, user) && open == "public".equals(section)) {
                lists.add(list);
            }
        }
        return rows(server, r, user, lists);
    }

    /**
     * ?privacy=&sort=&page=&pagelimit=[&user=]: the lists a user (the viewer without user) owns or
     * is a member of, newest first, as a profile's watchlists show them; another user's private
     * lists only where the viewer is a member too. privacy=public or private keeps those only.
     */
    static Object userLists(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        String of = r.query.getOrDefault("user", "").isEmpty() ? viewer : r.query.get("user");
        ProfileEndpoints.user(server, of);
        String privacy = r.query.get("privacy");
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            boolean open = list.get("is_public").getAsBoolean();
            if (isMember(list, of) && (open || isMember(list, viewer))
                    && (!"public".equals(privacy) && !"private".equals(privacy) || open == "public".equals(privacy))) {
                lists.add(list);
            }
        }
        return rows(server, r, viewer, lists);
    }

    /** The public lists the user may join: neither theirs nor ones they are in, newest first. */
    static Object joinable(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            if (list.get("is_public").getAsBoolean() && !isOwner(list, user) && !isMember(list, user)) {
                lists.add(list);
            }
        }
        return rows(server, r, user, lists);
    }

    /**
     * The titles in the lists the user owns or is in, newest list first, each with its list's
     * name ("watchlist_name") and age in days ("created_at"); "status_flag" says whether the user
     * made a list ("watchlist_created") and a public one ("sharelist_created").
     */
    static Object listedTitles(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> tiles = new ArrayList<>();
        boolean created = false;
        boolean shared = false;
        for (JsonObject list : newestFirst(server)) {
            if (isOwner(list, user)) {
                created = true;
                shared |= list.get("is_public").getAsBoolean();
            } else if (!isMember(list, user)) {
                continue;
            }
            long days = ChronoUnit.DAYS.between(Instant.parse(list.get("created_at").getAsString()), Instant.now());
            for (JsonElement m : TitleEndpoints.array(list, "media")) {
                JsonObject title = server.store.find("titles", "uuid", m.getAsString());
                if (title != null) {
                    JsonObject tile = tile(server, user, title);
                    tile.add("watchlist_name", list.get("category_name"));
                    tile.addProperty("created_at", days);
                    tiles.add(tile);
                }
            }
        }
        JsonObject data = TitleEndpoints.page(tiles, page(r), limit(r));
        JsonObject flags = new JsonObject();
        flags.addProperty("watchlist_created", created);
        flags.addProperty("sharelist_created", shared);
        data.add("status_flag", flags);
        return CoreEndpoints.ok(server, data);
    }

    /** The app's own public lists. */
    static Object editorLists(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            if (list.get("is_public").getAsBoolean() && list.has("editorial") && list.get("editorial").getAsBoolean()) {
                lists.add(list);
            }
        }
        return rows(server, r, user, lists);
    }

    /** ?section=popular: every public list by members; otherwise the public lists of the people the user follows. */
    static Object friendsLists(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<String> following = TitleEndpoints.following(server, user);
        boolean popular = "popular".equals(r.query.get("section"));
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            if (list.get("is_public").getAsBoolean() && !isOwner(list, user)
                    && (popular || following.contains(list.get("owner").getAsString()))) {
                lists.add(list);
            }
        }
        if (popular) {
            lists.sort(Comparator.comparing((JsonObject l) -> TitleEndpoints.array(l, "members").size()).reversed());
        }
        return rows(server, r, user, lists);
    }

    /** ?section=&search=&page=&pagelimit=: the lists the user may see whose name holds the text. */
    static Object search(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String text = r.query.get("search");
        if (text == null || text.trim().isEmpty()) {
            throw new BackendServer.Fail(400, "search is required");
        }
        String needle = text.trim().toLowerCase();
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            if ((list.get("is_public").getAsBoolean() || isMember(list, user))
                    && list.get("category_name").getAsString().toLowerCase().contains(needle)) {
                lists.add(list);
            }
        }
        return rows(server, r, user, lists);
    }

    /**
     * POST ?section=&platform=|language=|genre=&page=&pagelimit=: the titles people put in their
     * lists, most listed first, of one platform, language or genre.
     */
    static Object trending(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String platform = r.query.get("platform");
        String language = r.query.get("language");
        String genre = r.query.get("genre");
        // the landing's chips send a language's uuid and a genre's uuid ("g-" and its id, as languagelistv2 lists them)
        JsonObject chosen = language == null ? null : server.store.find("languages", "uuid", language);
        language = chosen == null ? language : TitleEndpoints.string(chosen, "code");
        genre = genre != null && genre.startsWith("g-") ? genre.substring(2) : genre;
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        for (JsonObject list : newestFirst(server)) {
            for (JsonElement m : TitleEndpoints.array(list, "media")) {
                counts.merge(m.getAsString(), 1, Integer::sum);
            }
        }
        List<JsonObject> titles = new ArrayList<>();
        for (String media : counts.keySet()) {
            JsonObject title = server.store.find("titles", "uuid", media);
            if (title == null
                    || platform != null && !contains(TitleEndpoints.array(title, "platforms"), platform)
                    || language != null && !language.equals(TitleEndpoints.string(title, "language"))
                    || genre != null && !TitleEndpoints.array(title, "genres").toString().matches(".*\\b" + java.util.regex.Pattern.quote(genre) + "\\b.*")) {
                continue;
            }
            titles.add(title);
        }
        titles.sort(Comparator.comparing((JsonObject t) -> -counts.get(t.get("uuid").getAsString()))
                .thenComparing(t -> t.get("title").getAsString()));
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject title : titles) {
            JsonObject tile = tile(server, user, title);
            tile.addProperty("total_users_watchlisted", counts.get(title.get("uuid").getAsString()));
            tiles.add(tile);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, page(r), limit(r)));
    }

    /** A person's name and picture on a pending row, under the given prefix ("owner_" or ""). */
    static void person(BackendServer server, JsonObject row, String prefix, String uuid) {
        JsonObject person = server.store.find("users", "uuid", uuid);
        row.addProperty(prefix.isEmpty() ? "user" : prefix + "id", uuid);
        row.addProperty(prefix + "username", person == null ? null : TitleEndpoints.string(person, "username"));
        if (person != null && person.has("profile_image")) {
            row.add(prefix + "profile_image", person.get("profile_image"));
        }
    }

    /** ?page=&pagelimit=[&watchlist_id=]: the titles members suggested for the user's lists. */
    static Object pendingSuggestions(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject suggestion : suggestionsTo(server, user, r.query.get("watchlist_id"))) {
            JsonObject title = server.store.find("titles", "uuid", suggestion.get("media").getAsString());
            JsonObject list = server.store.find(TABLE, "uuid", suggestion.get("watchlist_id").getAsString());
            if (title == null || list == null) {
                continue;
            }
            JsonObject row = tile(server, user, title);
            person(server, row, "", suggestion.get("user").getAsString());
            row.add("user_name", row.get("username"));
            row.add("watchlist_id", list.get("uuid"));
            row.add("watchlist", list.get("category_name"));
            row.add("type", suggestion.get("action"));
            row.add("users_data", new JsonArray());
            rows.add(row);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows, page(r), limit(r)));
    }

    /** ?page=&pagelimit=: the owners who invited the user to join their lists. */
    static Object invitations(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject invite : TitleEndpoints.where(server, "watchlist_invites", "user", user)) {
            JsonObject list = server.store.find(TABLE, "uuid", invite.get("watchlist_id").getAsString());
            if (list == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("request_id", list.get("uuid"));
            row.add("watchlist_id", list.get("uuid"));
            row.add("watchlist", list.get("category_name"));
            person(server, row, "owner_", list.get("owner").getAsString());
            rows.add(row);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows, page(r), limit(r)));
    }

    static String answer(JsonObject body) throws BackendServer.Fail {
        String action = TitleEndpoints.string(body, "action");
        if (!"accept".equals(action) && !"reject".equals(action)) {
            throw new BackendServer.Fail(400, "Unknown action " + action);
        }
        return action;
    }

    /** {"watchlist_id", "action": "accept"|"reject"}: the user answers an owner's invitation. */
    static Object answerInvitation(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String action = answer(body);
        JsonObject list = list(server, TitleEndpoints.string(body, "watchlist_id"));
        JsonObject invite = TitleEndpoints.pair(server, "watchlist_invites", "watchlist_id", list.get("uuid").getAsString(), "user", user);
        if (invite == null) {
            throw new BackendServer.Fail(404, "No invitation to this watchlist");
        }
        server.store.table("watchlist_invites").remove(invite);
        if ("reject".equals(action)) {
            return message(server, "Invitation declined");
        }
        if (!isMember(list, user)) {
            list.getAsJsonArray("members").add(user);
        }
        return message(server, "You joined " + list.get("category_name").getAsString());
    }

    /** ?page=&pagelimit=: the people asking to join the user's private lists ("owner_" names the one asking). */
    static Object requestsToMyLists(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject request : requestsTo(server, user)) {
            JsonObject list = server.store.find(TABLE, "uuid", request.get("watchlist_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("request_id", list.get("uuid"));
            row.add("watchlist_id", list.get("uuid"));
            row.add("watchlist", list.get("category_name"));
            person(server, row, "owner_", request.get("user").getAsString());
            rows.add(row);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows, page(r), limit(r)));
    }

    /** {"watchlist_id", "owner_id": the one asking, "action": "accept"|"reject"}: the owner answers. */
    static Object answerRequest(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String action = answer(body);
        JsonObject list = list(server, TitleEndpoints.string(body, "watchlist_id"));
        if (!isOwner(list, user)) {
            throw new BackendServer.Fail(403, "Only the owner can answer join requests");
        }
        String from = TitleEndpoints.string(body, "owner_id");
        JsonObject pending = from == null ? null
                : TitleEndpoints.pair(server, "watchlist_join_requests", "watchlist_id", list.get("uuid").getAsString(), "user", from);
        if (pending == null) {
            throw new BackendServer.Fail(404, "No pending request from this user");
        }
        server.store.table("watchlist_join_requests").remove(pending);
        if ("reject".equals(action)) {
            return message(server, "Request declined");
        }
        list.getAsJsonArray("members").add(from);
        return message(server, "Request accepted");
    }

    /**
     * ?media_id=&page=&pagelimit=&section=add|suggest: the lists the quick sheet offers for a title:
     * "add" the user's private lists, "suggest" the public ones the user owns or belongs to; each
     * says whether the title is in it already.
     */
    static Object pickLists(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String section = r.query.get("section");
        if (!"add".equals(section) && !"suggest".equals(section)) {
            throw new BackendServer.Fail(400, "Unknown section " + section);
        }
        String media = r.query.get("media_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            boolean open = list.get("is_public").getAsBoolean();
            if ("add".equals(section) ? !open && isOwner(list, user) : open && isMember(list, user)) {
                JsonObject row = new JsonObject();
                row.add("uuid", list.get("uuid"));
                row.add("category_name", list.get("category_name"));
                row.add("is_public", list.get("is_public"));
                row.addProperty("collaboration", TitleEndpoints.array(list, "members").size() > 0);
                row.addProperty("already_added", media != null && contains(TitleEndpoints.array(list, "media"), media));
                JsonArray titles = TitleEndpoints.array(list, "media");
                JsonObject first = titles.size() == 0 ? null : server.store.find("titles", "uuid", titles.get(0).getAsString());
                if (first != null) {
                    row.addProperty("poster", TitleEndpoints.image(TitleEndpoints.string(first, "poster_path")));
                }
                rows.add(row);
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows, page(r), limit(r)));
    }

    /**
     * GET ?section=watchlist|sharelist&page=&pagelimit=: the titles in the user's private lists (or
     * in the public ones the user belongs to) that the user has not watched yet. haveyouwatched3
     * (explore's "did you watch these?" sheet) asks no section: those of all the user's lists.
     */
    static Object unwatched(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String section = r.query.get("section");
        boolean open = "sharelist".equals(section);
        List<String> seen = new ArrayList<>();
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject list : newestFirst(server)) {
            if (section != null && list.get("is_public").getAsBoolean() != open || !isMember(list, user)) {
                continue;
            }
            for (JsonElement m : TitleEndpoints.array(list, "media")) {
                String media = m.getAsString();
                JsonObject title = server.store.find("titles", "uuid", media);
                if (title != null && !seen.contains(media)
                        && TitleEndpoints.pair(server, "watched", "user", user, "media", media) == null) {
                    seen.add(media);
                    JsonObject tile = tile(server, user, title);
                    // The unwatched rows (TrendingContentData) read the title's platforms under "data".
                    tile.add("data", tile.get("ott_list"));
                    tiles.add(tile);
                }
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, page(r), limit(r)));
    }
    /**
     * GET friendslist?search=&page=&pagelimit=: the people the user follows or is followed by whose
     * name holds the text, each with is_followed (the user follows them) and is_following (they
     * follow the user); the add-members screen picks among those who do both.
     */
    static Object friends(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String search = r.query.get("search") == null ? "" : r.query.get("search").trim().toLowerCase();
        List<String> following = TitleEndpoints.following(server, user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject person : server.store.table("users")) {
            String uuid = TitleEndpoints.string(person, "uuid");
            boolean followed = following.contains(uuid);
            boolean follower = TitleEndpoints.pair(server, "follows", "follower", uuid, "following", user) != null;
            String name = String.valueOf(TitleEndpoints.string(person, "username")).toLowerCase();
            if (uuid.equals(user) || !(followed || follower) || !name.contains(search)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("uuid", uuid);
            row.add("username", person.get("username"));
            row.addProperty("unique_name", TitleEndpoints.string(person, "username"));
            if (person.has("profile_image")) {
                row.add("profile_image", person.get("profile_image"));
            }
            row.addProperty("is_followed", followed);
            row.addProperty("is_following", follower);
            rows.add(row);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows,
                TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", PAGE_LIMIT)));
    }
}
