/* Stand-in for the backend's friends endpoints: a user's followers and following
 * (native_main/followers[/user], native_main/following[/user]). */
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
