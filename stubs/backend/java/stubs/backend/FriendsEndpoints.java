/* Stand-in for the backend's friends endpoints: a user's followers and following
 * (native_main/followers[/user], native_main/following[/user]) and the chat room of two users
 * (native_main/getchatroomid). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Who follows whom are the rows of "follows": {"follower", "following"}. */
public final class FriendsEndpoints {
    private FriendsEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "native_main/followers", r -> list(server, r, r.requireUser(), false));
        server.route("GET", "native_main/followers/*", r -> list(server, r, r.param(0), false));
        server.route("GET", "native_main/following", r -> list(server, r, r.requireUser(), true));
        server.route("GET", "native_main/following/*", r -> list(server, r, r.param(0), true));
        server.route("POST", "native_main/getchatroomid", r -> CoreEndpoints.ok(server, room(server, r.requireUser(), HelpEndpoints.text(r.json(), "user"))));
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
        o.addProperty("is_blocked", TitleEndpoints.pair(server, "blocks", "blocker", viewer, "blocked", other) != null);
        o.addProperty("got_blocked", TitleEndpoints.pair(server, "blocks", "blocker", other, "blocked", viewer) != null);
        o.addProperty("is_friends", TitleEndpoints.pair(server, "follows", "follower", viewer, "following", other) != null
                || TitleEndpoints.pair(server, "follows", "follower", other, "following", viewer) != null);
        o.addProperty("auto_response", false);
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
            JsonObject out = new JsonObject();
            for (String key : java.util.List.of("uuid", "username", "unique_name", "profile_image", "is_followed", "is_following", "is_requested", "has_requested", "cinescore")) {
                out.add(key, row.get(key));
            }
            rows.add(out);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(java.util.List.copyOf(rows.asList()), TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.intParam(r, "pagelimit", 10)));
    }
}
