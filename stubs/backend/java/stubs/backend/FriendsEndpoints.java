/* Stand-in for the backend's friends endpoints: a user's followers and following
 * (native_main/followers[/user], native_main/following[/user]), the chat room of two users
 * (native_main/getchatroomid), the push that tells a user of a chat message (native_main/chatnotification),
 * every account to connect with (native_main/connections), suggested
 * accounts (native_main/newsfeedstory), what the people one follows watch
 * (native_main/trendinginfriends), the referral counts (native_main/referraldashboard) and the
 * friends to invite or accounts to follow (native_main/friendslist). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Who follows whom are the rows of "follows": {"follower", "following"}. The pushes sent to a user's
 * device are the rows of "pushes": {"to", "device_token", "title", "body", "data": {the keys FCM
 * carries to the app}}.
 */
public final class FriendsEndpoints {
    private FriendsEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "native_main/followers", r -> list(server, r, r.requireUser(), false));
        server.route("GET", "native_main/followers/*", r -> list(server, r, r.param(0), false));
        server.route("GET", "native_main/following", r -> list(server, r, r.requireUser(), true));
        server.route("GET", "native_main/following/*", r -> list(server, r, r.param(0), true));
        server.route("POST", "native_main/getchatroomid", r -> CoreEndpoints.ok(server, room(server, r.requireUser(), HelpEndpoints.text(r.json(), "user"))));
        server.route("POST", "native_main/chatnotification", r -> chatNotification(server, r));
        server.route("GET", "native_main/connections", r -> CoreEndpoints.ok(server, TitleEndpoints.page(people(server, r.requireUser(), false),
                HomeEndpoints.page(r), HomeEndpoints.pageLimit(r))));
        server.route("GET", "native_main/newsfeedstory", r -> CoreEndpoints.ok(server, toArray(people(server, r.requireUser(), true))));
        server.route("POST", "native_main/trendinginfriends", r -> friendsWatching(server, r));
        server.route("GET", "native_main/friendslist", r -> friends(server, r));
        server.route("GET", "native_main/referraldashboard", r -> CoreEndpoints.ok(server, referrals(server, r.requireUser())));
    }

    /**
     * POST getchatroomid {"user"}: the chat room the viewer shares with the user ("chat_rooms" rows
     * {"room_id", "user1", "user2"}), made on first use, with the other user and their standing.
     */
    static JsonObject room(BackendServer server, String viewer, String other) throws BackendServer.Fail {
        JsonObject user = ProfileEndpoints.user(server, other);
        if (other.equals(viewer)) {
            throw new BackendServer.Fail(400, "You can not chat with yourself");
        }
        JsonObject room = TitleEndpoints.pair(server, "chat_rooms", "user1", viewer, "user2", other);
        if (room == null) {
            room = TitleEndpoints.pair(server, "chat_rooms", "user1", other, "user2", viewer);
        }
        if (room == null) {
            room = new JsonObject();
            room.addProperty("room_id", "room-" + server.store.newId());
            room.addProperty("user1", viewer);
            room.addProperty("user2", other);
            server.store.table("chat_rooms").add(room);
        }
        JsonObject o = new JsonObject();
        o.addProperty("room_id", TitleEndpoints.string(room, "room_id"));
        o.addProperty("user_id", other);
        o.addProperty("user_name", HelpEndpoints.text(user, "username"));
        o.addProperty("profile_image", HelpEndpoints.text(user, "profile_image"));
        o.addProperty("is_blocked", TitleEndpoints.pair(server, "blocks", "user", viewer, "target", other) != null);
        o.addProperty("got_blocked", TitleEndpoints.pair(server, "blocks", "user", other, "target", viewer) != null);
        o.addProperty("is_friends", TitleEndpoints.pair(server, "follows", "follower", viewer, "following", other) != null
                || TitleEndpoints.pair(server, "follows", "follower", other, "following", viewer) != null);
        o.addProperty("auto_response", false);
        return o;
    }

    /**
     * POST chatnotification {"receiver", "message"}: the viewer wrote to the receiver (the message
     * itself lives in Firestore); the receiver's push is kept in "pushes", to their device token: the
     * viewer's name as title, the message as body, and the data the app reads from a chat push
     * (deeplink_to chat, uuid the two users' room, user and username the viewer).
     */
    static Object chatNotification(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        JsonObject body = r.json();
        String receiver = HelpEndpoints.text(body, "receiver");
        JsonObject chat = room(server, viewer, receiver);
        String name = HelpEndpoints.text(ProfileEndpoints.user(server, viewer), "username");
        JsonObject data = new JsonObject();
        data.addProperty("deeplink_to", "chat");
        data.add("uuid", chat.get("room_id"));
        data.addProperty("user", viewer);
        data.addProperty("username", name);
        JsonObject push = new JsonObject();
        push.addProperty("to", receiver);
        push.addProperty("device_token", HelpEndpoints.text(ProfileEndpoints.user(server, receiver), "device_token"));
        push.addProperty("title", name);
        push.addProperty("body", HelpEndpoints.text(body, "message"));
        push.add("data", data);
        server.store.table("pushes").add(push);
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", "Notification sent");
        return o;
    }

    /**
     * The other accounts, each with the viewer's follow state, the most followed first; blocked
     * ones (either way) left out. Suggestions leave out the ones the viewer follows or asked to
     * follow, and put first those whom people the viewer follows follow.
     */
    static java.util.List<JsonObject> people(BackendServer server, String viewer, boolean suggestions) throws BackendServer.Fail {
        java.util.Set<String> friendsFollow = new java.util.HashSet<>();
        for (JsonObject mine : TitleEndpoints.where(server, "follows", "follower", viewer)) {
            for (JsonObject theirs : TitleEndpoints.where(server, "follows", "follower", TitleEndpoints.string(mine, "following"))) {
                friendsFollow.add(TitleEndpoints.string(theirs, "following"));
            }
        }
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject user : HomeEndpoints.rows(server, "users")) {
            String other = TitleEndpoints.string(user, "uuid");
            if (other == null || other.equals(viewer)
                    || TitleEndpoints.pair(server, "blocks", "user", viewer, "target", other) != null
                    || TitleEndpoints.pair(server, "blocks", "user", other, "target", viewer) != null) {
                continue;
            }
            JsonObject row = ProfileEndpoints.status(server, viewer, other);
            if (suggestions && (row.get("is_followed").getAsBoolean() || row.get("is_requested").getAsBoolean())) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String key : java.util.List.of("uuid", "username", "unique_name", "profile_image", "is_followed", "is_following", "is_requested", "has_requested", "cinescore", "followers")) {
                o.add(key, row.get(key));
            }
            o.addProperty("common_friends", friendsFollow.contains(other) ? 1 : 0);
            out.add(o);
        }
        out.sort(java.util.Comparator.comparing((JsonObject o) -> -(suggestions ? o.get("common_friends").getAsInt() : 0))
                .thenComparing(o -> -o.get("followers").getAsInt()));
        return out;
    }

    /**
     * GET friendslist?search&page&pagelimit: without search the viewer's friends (whom the viewer
     * follows or who follow the viewer); with it every account whose name holds it. The page's
     * is_next_page also stands directly under data; while the "friends_list_native_ad" ad placement
     * is active, a non-empty page ends in an ad slot ({"ads": true}) that the list fills with a native ad.
     */
    static Object friends(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String viewer = r.requireUser();
        String search = r.query.getOrDefault("search", "").trim().toLowerCase();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject o : people(server, viewer, false)) {
            String names = (HelpEndpoints.text(o, "username") + " " + HelpEndpoints.text(o, "unique_name")).toLowerCase();
            if (search.isEmpty() ? o.get("is_followed").getAsBoolean() || o.get("is_following").getAsBoolean() : names.contains(search)) {
                rows.add(o);
            }
        }
        JsonObject data = TitleEndpoints.page(rows, HomeEndpoints.page(r), HomeEndpoints.pageLimit(r));
        data.add("is_next_page", data.getAsJsonObject("pagination").get("is_next_page"));
        // while the "friends_list_native_ad" placement is active, a non-empty page ends in a native ad slot
        if (data.getAsJsonArray("results").size() > 0
                && AdEndpoints.adState(server, "friends_list_native_ad").get("is_active").getAsBoolean()) {
            JsonObject slot = new JsonObject();
            slot.addProperty("ads", true);
            data.getAsJsonArray("results").add(slot);
        }
        return CoreEndpoints.ok(server, data);
    }

    static JsonArray toArray(java.util.List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /**
     * POST trendinginfriends?page&pagelimit[&exclude_already_watched=yes]: the titles that the
     * people the viewer follows marked watched, the most of them first.
     */
    static Object friendsWatching(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String viewer = r.requireUser();
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject link : TitleEndpoints.where(server, "follows", "follower", viewer)) {
            for (String media : HomeEndpoints.watchedIds(server, TitleEndpoints.string(link, "following"))) {
                counts.merge(media, 1, Integer::sum);
            }
        }
        java.util.Set<String> watched = HomeEndpoints.watchedIds(server, viewer);
        java.util.List<JsonObject> tiles = new java.util.ArrayList<>();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject title = server.store.find("titles", "uuid", e.getKey());
            if (title != null && !("yes".equals(r.query.get("exclude_already_watched")) && watched.contains(e.getKey()))) {
                JsonObject tile = HomeEndpoints.feedTile(server, viewer, title, watched);
                tile.addProperty("friends_watched", e.getValue());
                tiles.add(tile);
            }
        });
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, HomeEndpoints.page(r), HomeEndpoints.pageLimit(r)));
    }

    /**
     * GET referraldashboard: the users who signed up with the viewer as referrer ("referred_by"),
     * today's of them against the daily limit, the referral points earned ("points" rows with
     * reason "referral") and the points each new friend brings ("referral_rules").
     */
    static JsonObject referrals(BackendServer server, String viewer) throws BackendServer.Fail {
        ProfileEndpoints.user(server, viewer);
        JsonObject rule = HomeEndpoints.rows(server, "referral_rules").stream().findFirst().orElse(new JsonObject());
        java.util.List<JsonObject> referred = TitleEndpoints.where(server, "users", "referred_by", viewer);
        String today = java.time.LocalDate.now().toString();
        int points = 0;
        for (JsonObject row : TitleEndpoints.where(server, "points", "user", viewer)) {
            points += "referral".equals(TitleEndpoints.string(row, "reason")) ? row.get("points").getAsInt() : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("refer_count", referred.size());
        o.addProperty("total_referrals", referred.size());
        o.addProperty("daily_count", referred.stream().filter(u -> String.valueOf(TitleEndpoints.string(u, "created_at")).startsWith(today)).count());
        o.addProperty("daily_limit", HomeEndpoints.number(rule, "daily_limit"));
        o.addProperty("points_earned", points);
        o.addProperty("point_credit_earn", HomeEndpoints.number(rule, "points_per_friend"));
        return o;
    }

    /**
     * One page of the users who follow (or whom follows, for following) the given user, newest
     * first, each with the viewer's follow state.
     */
    static Object list(BackendServer server, BackendServer.Request r, String of, boolean following) throws Exception {
        String viewer = r.requireUser();
        ProfileEndpoints.user(server, of);
        JsonArray rows = new JsonArray();
        java.util.List<JsonObject> links = TitleEndpoints.where(server, "follows", following ? "follower" : "following", of);
        for (int i = links.size() - 1; i >= 0; i--) {
            String other = TitleEndpoints.string(links.get(i), following ? "following" : "follower");
            JsonObject row = ProfileEndpoints.status(server, viewer, other);
            // ?search=: only the users whose name or unique name holds it (letter case ignored).
            String search = r.query.getOrDefault("search", "").toLowerCase();
            if (!(HelpEndpoints.text(row, "username") + " " + HelpEndpoints.text(row, "unique_name")).toLowerCase().contains(search)) {
                continue;
            }
            JsonObject out = new JsonObject();
            for (String key : java.util.List.of("uuid", "username", "unique_name", "profile_image", "is_followed", "is_following", "is_requested", "has_requested", "cinescore")) {
                out.add(key, row.get(key));
            }
            rows.add(out);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(java.util.List.copyOf(rows.asList()), TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", 10)));
    }
}
