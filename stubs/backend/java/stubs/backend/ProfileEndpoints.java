/* Stand-in for the backend's profile and account-settings endpoints: profile update
 * (native_main/profileupdate), date of birth (native_main/dateofbirth), the people who share a birthday
 * (native_main/activitybirthday), clearing the search and
 * chat history (native_main/clearsearchhistory), the unique user name (native_main/changeusername),
 * the accounts the user reported (GET native_main/userreport) and reporting one (POST), a profile with its follow state
 * (native_main/userstatus), what the viewer and another user have in common (native_main/profilecommons),
 * following (native_main/followuser, unfollowuser), a user's rated
 * titles (native_main/userrating), liked titles (native_main/likedmedia), reviews
 * (native_main/myreviews) and watched trailers (native_main/watchedtrailers). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile fields live on the user's row of "users". A user's search history is the rows of
 * "search_history" and chat messages the rows of "chat_messages" that name the user ("user").
 * A report of another account is a row of "user_reports": the reporter ("user") and the reported
 * account ("target_user").
 */
public final class ProfileEndpoints {
    /** Profile fields the app may change through profileupdate. */
    static final List<String> EDITABLE = List.of("bio", "first_name", "last_name", "profile_image", "username");

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "native_main/profileupdate", r -> updateProfile(server, r));
        server.route("POST", "native_main/dateofbirth", r -> dateOfBirth(server, r));
        server.route("GET", "native_main/activitybirthday", r -> birthday(server, r));
        server.route("POST", "native_main/clearsearchhistory", r -> clearHistory(server, r));
        server.route("GET", "native_main/changeusername", r -> uniqueName(server, r));
        server.route("POST", "native_main/changeusername", r -> changeUniqueName(server, r));
        server.route("GET", "native_main/userreport", r -> reportedAccounts(server, r));
        server.route("POST", "native_main/userreport", r -> report(server, r));
        server.route("GET", "native_main/userstatus", r -> CoreEndpoints.ok(server, status(server, r.requireUser(), r.query.get("user"))));
        server.route("GET", "native_main/profilecommons", r -> CoreEndpoints.ok(server, commons(server, r.requireUser(), r.query.get("user"))));
        server.route("POST", "native_main/followuser", r -> follow(server, r, true));
        server.route("GET", "native_main/userrating", r -> ratedTitles(server, r));
        server.route("GET", "native_main/likedmedia", r -> likedTitles(server, r));
        server.route("GET", "native_main/myreviews", r -> reviews(server, r));
        server.route("GET", "native_main/watchedtrailers", r -> watchedTrailers(server, r));
        server.route("POST", "native_main/unfollowuser", r -> follow(server, r, false));
    }

    /**
     * GET userstatus[?user=]: a profile (the viewer's own without user) with its follower counts
     * and, for another user, the follow state between the two: is_followed (the viewer follows
     * them), is_following (they follow the viewer), is_requested (the viewer asked to follow).
     */
    static JsonObject status(BackendServer server, String viewer, String target) throws BackendServer.Fail {
        String uuid = target == null || target.isEmpty() ? viewer : target;
        JsonObject row = user(server, uuid);
        JsonObject o = HomeEndpoints.profile(server, row);
        o.addProperty("created_at", HelpEndpoints.text(row, "created_at"));
        o.addProperty("followers", TitleEndpoints.where(server, "follows", "following", uuid).size());
        o.addProperty("following", TitleEndpoints.where(server, "follows", "follower", uuid).size());
        o.addProperty("point_credit_earn", HomeEndpoints.number(row, "point_credit_earn"));
        o.addProperty("dob_available", row.has("dob"));
        o.addProperty("is_followed", TitleEndpoints.pair(server, "follows", "follower", viewer, "following", uuid) != null);
        o.addProperty("is_following", TitleEndpoints.pair(server, "follows", "follower", uuid, "following", viewer) != null);
        o.addProperty("is_requested", TitleEndpoints.pair(server, "follow_requests", "from", viewer, "to", uuid) != null);
        o.addProperty("has_requested", TitleEndpoints.pair(server, "follow_requests", "from", uuid, "to", viewer) != null);
        o.addProperty("is_blocked", TitleEndpoints.pair(server, "blocks", "user", viewer, "target", uuid) != null);
        return o;
    }

    /**
     * GET profilecommons?user=: what the viewer and the user share: the watchlists both own or are
     * members of, the titles both marked watched, and the accounts both follow.
     */
    static JsonObject commons(BackendServer server, String viewer, String target) throws BackendServer.Fail {
        user(server, target);
        int watchlists = 0;
        for (JsonObject list : HomeEndpoints.rows(server, "watchlists")) {
            watchlists += WatchlistEndpoints.isMember(list, viewer) && WatchlistEndpoints.isMember(list, target) ? 1 : 0;
        }
        java.util.Set<String> titles = HomeEndpoints.watchedIds(server, viewer);
        titles.retainAll(HomeEndpoints.watchedIds(server, target));
        List<String> following = TitleEndpoints.following(server, viewer);
        following.retainAll(TitleEndpoints.following(server, target));
        JsonArray people = new JsonArray();
        for (String uuid : following) {
            JsonObject row = server.store.find("users", "uuid", uuid);
            if (row == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("user", uuid);
            o.addProperty("user__username", HelpEndpoints.text(row, "username"));
            o.addProperty("user__profile_image", HelpEndpoints.text(row, "profile_image"));
            people.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("common_watchlists", watchlists);
        o.addProperty("common_titles_count", titles.size());
        o.addProperty("common_following_count", people.size());
        o.add("common_following_data", people);
        return o;
    }

    /**
     * POST followuser / unfollowuser {"target_user"}: following a public account adds a "follows"
     * row, a private one a "follow_requests" row and its follow_request notification to that user;
     * unfollowing removes either (a request with its notification).
     */
    static Object follow(BackendServer server, BackendServer.Request r, boolean on) throws Exception {
        String viewer = r.requireUser();
        String target = HelpEndpoints.text(r.json(), "target_user");
        JsonObject row = user(server, target);
        if (target.equals(viewer)) {
            throw new BackendServer.Fail(400, "You can not follow yourself");
        }
        String message;
        if (on) {
            boolean isPublic = HomeEndpoints.flag(row, "is_public", true);
            boolean linked = TitleEndpoints.pair(server, isPublic ? "follows" : "follow_requests", isPublic ? "follower" : "from", viewer, isPublic ? "following" : "to", target) != null;
            if (!linked && isPublic) {
                JsonObject link = new JsonObject();
                link.addProperty("follower", viewer);
                link.addProperty("following", target);
                server.store.table("follows").add(link);
            } else if (!linked) {
                NotificationEndpoints.followRequest(server, viewer, target);
            }
            message = isPublic ? "You are now following " + HelpEndpoints.text(row, "username") : "Follow request sent";
        } else {
            List<JsonObject> follows = server.store.table("follows");
            List<JsonObject> requests = server.store.table("follow_requests");
            boolean removed;
            synchronized (follows) {
                removed = follows.removeIf(o -> viewer.equals(TitleEndpoints.string(o, "follower")) && target.equals(TitleEndpoints.string(o, "following")));
            }
            synchronized (requests) {
                removed |= requests.removeIf(o -> viewer.equals(TitleEndpoints.string(o, "from")) && target.equals(TitleEndpoints.string(o, "to")));
            }
            List<JsonObject> notes = server.store.table(NotificationEndpoints.TABLE);
            synchronized (notes) {
                notes.removeIf(o -> "follow_request".equals(TitleEndpoints.string(o, "notification_type"))
                        && viewer.equals(TitleEndpoints.string(o, "user_id")) && target.equals(TitleEndpoints.string(o, "to")));
            }
            if (!removed) {
                throw new BackendServer.Fail(400, "You are not following this user");
            }
            message = "Unfollowed " + HelpEndpoints.text(row, "username");
        }
        JsonObject o = CoreEndpoints.ok(server, status(server, viewer, target));
        o.addProperty("message", message);
        return o;
    }

    /**
     * GET userrating?media_type=all|movie|tvshow&page&pagelimit[&user=]: the titles the user (the
     * viewer without user) rated, the latest rating first, each with that user's rating.
     */
    static Object ratedTitles(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        String of = r.query.getOrDefault("user", "").isEmpty() ? viewer : r.query.get("user");
        user(server, of);
        String mediaType = r.query.getOrDefault("media_type", "all").replace("tvshow", "tv");
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject rating : TitleEndpoints.where(server, "ratings", "user", of)) {
            JsonObject title = server.store.find("titles", "uuid", TitleEndpoints.string(rating, "media"));
            if (title != null && (mediaType.equals("all") || mediaType.equals(TitleEndpoints.string(title, "media_type")))) {
                JsonObject tile = TitleEndpoints.tile(server, viewer, title);
                tile.add("user_rating", rating.get("rating"));
                tiles.add(0, tile);
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, HomeEndpoints.page(r), HomeEndpoints.pageLimit(r)));
    }

    /**
     * GET likedmedia?sort=total_likes&page&pagelimit[&user=][&media_type=]: the titles the user (the
     * viewer without user) liked ("media_likes" with like_status 1), the latest first.
     */
    static Object likedTitles(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        String of = r.query.getOrDefault("user", "").isEmpty() ? viewer : r.query.get("user");
        user(server, of);
        String mediaType = r.query.getOrDefault("media_type", "all").replace("tvshow", "tv");
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject like : TitleEndpoints.where(server, "media_likes", "user", of)) {
            JsonObject title = server.store.find("titles", "uuid", TitleEndpoints.string(like, "media"));
            if (title != null && "1".equals(TitleEndpoints.string(like, "like_status"))
                    && (mediaType.equals("all") || mediaType.equals(TitleEndpoints.string(title, "media_type")))) {
                tiles.add(0, TitleEndpoints.tile(server, viewer, title));
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, HomeEndpoints.page(r), HomeEndpoints.pageLimit(r)));
    }

    /**
     * GET myreviews?type=all|text|audio|video&page&pagelimit[&user=]: the reviews the user (the
     * viewer without user) wrote, newest first.
     */
    static Object reviews(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        String of = r.query.getOrDefault("user", "").isEmpty() ? viewer : r.query.get("user");
        user(server, of);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject review : TitleEndpoints.reviewsOf(server, null, r.query.get("type"))) {
            if (of.equals(TitleEndpoints.string(review, "user_id"))) {
                rows.add(0, TitleEndpoints.reviewRow(server, viewer, review));
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows, HomeEndpoints.page(r), HomeEndpoints.pageLimit(r)));
    }

    /**
     * GET watchedtrailers?media_type=all|movie|tvshow&page&pagelimit[&user=]: the titles whose
     * trailer the user (the viewer without user) watched ("trailer_views"), the latest first, once
     * each, with the title's first trailer.
     */
    static Object watchedTrailers(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        String of = r.query.getOrDefault("user", "").isEmpty() ? viewer : r.query.get("user");
        user(server, of);
        String mediaType = r.query.getOrDefault("media_type", "all").replace("tvshow", "tv");
        List<String> seen = new ArrayList<>();
        List<JsonObject> tiles = new ArrayList<>();
        List<JsonObject> views = TitleEndpoints.where(server, "trailer_views", "user", of);
        for (int i = views.size() - 1; i >= 0; i--) {
            JsonObject title = server.store.find("titles", "uuid", TitleEndpoints.string(views.get(i), "media"));
            if (title != null && !seen.contains(TitleEndpoints.string(title, "uuid"))
                    && (mediaType.equals("all") || mediaType.equals(TitleEndpoints.string(title, "media_type")))) {
                seen.add(TitleEndpoints.string(title, "uuid"));
                JsonObject tile = TitleEndpoints.tile(server, viewer, title);
                JsonArray videos = TitleEndpoints.array(title, "videos");
                if (videos.size() > 0) {
                    tile.add("trailer", TitleEndpoints.video(videos.get(0).getAsJsonObject()));
                }
                tiles.add(tile);
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, HomeEndpoints.page(r), HomeEndpoints.pageLimit(r)));
    }

    static JsonObject user(BackendServer server, String uuid) throws BackendServer.Fail {
        JsonObject row = server.store.find("users", "uuid", uuid);
        if (row == null) {
            throw new BackendServer.Fail(404, "User not found");
        }
        return row;
    }

    /** Any of EDITABLE: keeps the given fields on the user's row; a new profile picture must be an image data URI. */
    static Object updateProfile(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject row = user(server, r.requireUser());
        JsonObject body = r.json();
        JsonObject changed = new JsonObject();
        for (String key : EDITABLE) {
            if (!body.has(key) || body.get(key).isJsonNull()) {
                continue;
            }
            String value = HelpEndpoints.text(body, key);
            // The edit screen sends the picture it loaded back when it is left as it was.
            if (key.equals("profile_image") && !value.startsWith("data:image/") && !value.equals(HelpEndpoints.text(row, "profile_image"))) {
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

    /** {"dob": "yyyy-MM-dd"}: a past date becomes the user's date of birth; answers it with the people who share the birthday. */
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
        data.addProperty("dob_available", true);
        data.addProperty("dob", date.toString());
        // the people born on the same day of the year (BirthdayDataModel's person_data)
        JsonArray people = new JsonArray();
        for (JsonObject person : HomeEndpoints.rows(server, "people")) {
            if (HelpEndpoints.text(person, "birthday").endsWith(date.toString().substring(4))) {
                people.add(HomeEndpoints.personRow(server, HelpEndpoints.text(row, "uuid"), person));
            }
        }
        data.add("person_data", people);
        JsonObject o = CoreEndpoints.ok(server, data);
        o.addProperty("message", "Date of birth updated");
        return o;
    }

    /**
     * GET activitybirthday[?date=yyyy-MM-dd]: the people of "people" born on the day and month of the
     * date, or without a date of the user's date of birth (then wrapped as "dob_data", with
     * dob_available). The user's row is not changed.
     */
    static Object birthday(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject row = user(server, r.requireUser());
        String date = r.query.get("date");
        String dob = date != null ? date : HelpEndpoints.text(row, "dob");
        JsonObject data = new JsonObject();
        data.addProperty("dob_available", !dob.isEmpty());
        data.addProperty("dob", dob);
        JsonArray people = new JsonArray();
        for (JsonObject person : HomeEndpoints.rows(server, "people")) {
            String born = TitleEndpoints.string(person, "birthday");
            if (dob.length() >= 10 && born != null && born.length() >= 10 && born.substring(5, 10).equals(dob.substring(5, 10))) {
                people.add(HomeEndpoints.personRow(server, row.get("uuid").getAsString(), person));
            }
        }
        data.add("person_data", people);
        if (date != null) {
            JsonObject o = CoreEndpoints.ok(server, data);
            o.addProperty("message", people.size() + " stars share this birthday");
            return o;
        }
        JsonObject wrapped = new JsonObject();
        wrapped.add("dob_data", data);
        return CoreEndpoints.ok(server, wrapped);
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

    /** The user's unique name ({"unique_name"}); a user who never chose one has the user name. */
    static Object uniqueName(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject row = user(server, r.requireUser());
        JsonObject data = new JsonObject();
        data.addProperty("unique_name", row.has("unique_name") ? HelpEndpoints.text(row, "unique_name") : HelpEndpoints.text(row, "username"));
        return CoreEndpoints.ok(server, data);
    }

    /** {"unique_name"}: without spaces, and held by no other user (letter case ignored). */
    static Object changeUniqueName(BackendServer server, BackendServer.Request r) throws Exception {
        String uuid = r.requireUser();
        JsonObject row = user(server, uuid);
        String name = HelpEndpoints.text(r.json(), "unique_name").trim();
        if (name.isEmpty() || name.contains(" ")) {
            throw new BackendServer.Fail(400, "Username can not be empty or have space.");
        }
        for (JsonObject other : HomeEndpoints.rows(server, "users")) {
            if (!uuid.equals(TitleEndpoints.string(other, "uuid")) && other.has("unique_name")
                    && name.equalsIgnoreCase(HelpEndpoints.text(other, "unique_name"))) {
                throw new BackendServer.Fail(400, "This username is already taken.");
            }
        }
        synchronized (row) {
            row.addProperty("unique_name", name);
        }
        JsonObject data = new JsonObject();
        data.addProperty("unique_name", name);
        JsonObject o = CoreEndpoints.ok(server, data);
        o.addProperty("message", "Username updated");
        return o;
    }

    /** POST {"target_user", "is_reported"}: reports another account once (or withdraws the report). */
    static Object report(BackendServer server, BackendServer.Request r) throws Exception {
        String uuid = r.requireUser();
        JsonObject body = r.json();
        String target = HelpEndpoints.text(body, "target_user");
        user(server, target);
        if (target.equals(uuid)) {
            throw new BackendServer.Fail(400, "You can not report yourself");
        }
        boolean on = !body.has("is_reported") || body.get("is_reported").getAsBoolean();
        List<JsonObject> rows = server.store.table("user_reports");
        synchronized (rows) {
            rows.removeIf(o -> uuid.equals(TitleEndpoints.string(o, "user")) && target.equals(TitleEndpoints.string(o, "target_user")));
            if (on) {
                JsonObject row = new JsonObject();
                row.addProperty("user", uuid);
                row.addProperty("target_user", target);
                rows.add(row);
            }
        }
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", on ? "User reported" : "Report withdrawn");
        return o;
    }

    /** ?page&pagelimit: the accounts the user reported, oldest report first ({"pagination", "results"}). */
    static Object reportedAccounts(BackendServer server, BackendServer.Request r) throws Exception {
        String uuid = r.requireUser();
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonObject report : HomeEndpoints.rows(server, "user_reports")) {
            if (!uuid.equals(TitleEndpoints.string(report, "user"))) {
                continue;
            }
            JsonObject target = server.store.find("users", "uuid", TitleEndpoints.string(report, "target_user"));
            if (target == null) {
                continue;
            }
            JsonObject account = new JsonObject();
            account.addProperty("uuid", TitleEndpoints.string(target, "uuid"));
            account.addProperty("username", TitleEndpoints.string(target, "username"));
            account.addProperty("unique_name", target.has("unique_name") ? TitleEndpoints.string(target, "unique_name") : TitleEndpoints.string(target, "username"));
            account.addProperty("profile_image", TitleEndpoints.string(target, "profile_image"));
            accounts.add(account);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(accounts, HomeEndpoints.page(r), HomeEndpoints.pageLimit(r)));
    }
}
