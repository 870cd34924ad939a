/* Stand-in for the backend's clip endpoints: posting an uploaded clip (POST native_main/motfeed
 * with section=app), which the upload screen calls once its video is in the S3 bucket. */
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

/**
 * A posted clip is a row of "clips" ({"post_id", "user", "media" or "watchlist", "post_url",
 * "description", "post_type", "tags", "created_at"}). The clip's URL must name an object that was
 * uploaded to the bucket's discover_videos folder.
 */
public final class ClipEndpoints {
    /** The public URL prefix the app gives an uploaded clip (S3UploadListener). */
    static final String PUBLIC_PREFIX = "https://video-bucket.s3.example/";

    private ClipEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "native_main/motfeed", r -> postClip(server, r));
    }

    /** ?section=app, {"media"|"watchlist", "post_url", "description", "post_type", "tags"?}. */
    static Object postClip(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String url = HelpEndpoints.text(body, "post_url");
        String media = HelpEndpoints.text(body, "media");
        String watchlist = HelpEndpoints.text(body, "watchlist");
        if (!url.startsWith(PUBLIC_PREFIX) || server.object(BackendServer.BUCKET, url.substring(PUBLIC_PREFIX.length())) == null) {
            throw new BackendServer.Fail(400, "The video was not uploaded.");
        }
        if (media.isEmpty() && watchlist.isEmpty()) {
            throw new BackendServer.Fail(400, "Please choose a title.");
        }
        if (!media.isEmpty() && server.store.find("titles", "uuid", media) == null) {
            throw new BackendServer.Fail(404, "No such title");
        }
        JsonObject row = new JsonObject();
        row.addProperty("post_id", server.store.newId());
        row.addProperty("user", user);
        row.addProperty(media.isEmpty() ? "watchlist" : "media", media.isEmpty() ? watchlist : media);
        row.addProperty("post_url", url);
        row.addProperty("description", HelpEndpoints.text(body, "description"));
        row.addProperty("post_type", HelpEndpoints.text(body, "post_type"));
        row.addProperty("tags", HelpEndpoints.text(body, "tags"));
        row.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        server.store.table("clips").add(row);
        JsonObject o = CoreEndpoints.ok(server, row);
        o.addProperty("message", "Your clip is posted.");
        return o;
    }
}
