/* Stand-in for the backend's clip endpoints: posting an uploaded clip (POST native_main/motfeed
 * with section=app), which the upload screen calls once its video is in the S3 bucket; the clips
 * pager's pages (GET native_main/motfeed, native_main/discoverpostlist) and a viewer's actions on
 * a clip (POST native_main/discoverpostactivity?action=like|view|comment|reply) and a viewer's report
 * of a clip (POST native_main/postactions/report); a user's stories (GET native_main/stories?user=);
 * a clip's thumbnail (GET images/clips/{post_id}.png). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * A posted clip is a row of "clips" ({"post_id", "user", "media" or "watchlist", "post_url",
 * "description", "post_type", "tags", "created_at"}); with no tags sent, the caption's #words are its
 * tags. The clip's URL must name an object that was
 * uploaded to the bucket's discover_videos folder. Likes and views are rows of "clip_likes" and
 * "clip_views" ({"post_id", "user"}), comments and replies rows of "clip_comments" ({"comment_id",
 * "post_id", "user", "comment", "reply_to"}).
 */
public final class ClipEndpoints {
    /** The public URL prefix the app gives an uploaded clip (S3UploadListener). */
    static final String PUBLIC_PREFIX = "https://video-bucket.s3.example/";

    private ClipEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "native_main/motfeed", r -> postClip(server, r));
        server.route("GET", "native_main/motfeed", r -> clips(server, r));
        server.route("GET", "native_main/discoverpostlist", r -> clips(server, r));
        server.route("POST", "native_main/discoverpostactivity", r -> action(server, r));
        server.route("GET", "native_main/postcomments", r -> comments(server, r));
        server.route("POST", "native_main/postactions/report", r -> report(server, r));
        server.route("GET", "native_main/stories", r -> stories(server, r));
        server.route("GET", "images/clips/*", r -> thumbnail(server, r.param(0)));
    }

    /** A comment (or a reply, with reply_id and reply) as the comment sheet shows it. */
    static JsonObject comment(BackendServer server, JsonObject row) {
        boolean reply = !HelpEndpoints.text(row, "reply_to").isEmpty();
        JsonObject o = new JsonObject();
        o.addProperty(reply ? "reply_id" : "comment_id", HelpEndpoints.text(row, "comment_id"));
        o.addProperty("user", HelpEndpoints.text(row, "user"));
        JsonObject user = server.store.find("users", "uuid", HelpEndpoints.text(row, "user"));
        o.addProperty("user_name", user == null ? "" : HelpEndpoints.text(user, "username"));
        o.addProperty(reply ? "reply" : "comment", HelpEndpoints.text(row, "comment"));
        o.addProperty("created_at", HelpEndpoints.text(row, "created_at"));
        o.addProperty("is_liked", false);
        if (!reply) {
            JsonArray replies = new JsonArray();
            synchronized (server.store.table("clip_comments")) {
                for (JsonObject r : server.store.table("clip_comments")) {
                    if (HelpEndpoints.text(row, "comment_id").equals(HelpEndpoints.text(r, "reply_to"))) {
                        replies.add(comment(server, r));
                    }
                }
            }
            o.add("replies", replies);
        }
        return o;
    }

    /** ?post_id=&page=&pagelimit=: a clip's comments, newest first, each with its replies; ?comment_id=: one review. */
    static Object comments(BackendServer server, BackendServer.Request r) throws Exception {
        if (r.query.containsKey("comment_id")) {
            return TitleEndpoints.review(server, r);
        }
        r.requireUser();
        String id = String.valueOf(r.query.get("post_id"));
        int page = HelpEndpoints.intParam(r, "page", 1);
        int limit = HelpEndpoints.intParam(r, "pagelimit", 10);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store.table("clip_comments")) {
            for (JsonObject c : server.store.table("clip_comments")) {
                if (id.equals(HelpEndpoints.text(c, "post_id")) && HelpEndpoints.text(c, "reply_to").isEmpty()) {
                    rows.add(c);
                }
            }
        }
        rows.sort((a, b) -> HelpEndpoints.text(b, "created_at").compareTo(HelpEndpoints.text(a, "created_at")));
        JsonArray results = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(rows.size(), page * limit); i++) {
            results.add(comment(server, rows.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("total_entries", rows.size());
        pagination.addProperty("is_next_page", page * limit < rows.size());
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }

    static long count(BackendServer server, String table, String postId, String user) {
        synchronized (server.store.table(table)) {
            return server.store.table(table).stream().filter(o -> postId.equals(HelpEndpoints.text(o, "post_id"))
                    && (user == null || user.equals(HelpEndpoints.text(o, "user")))).count();
        }
    }

    /** A clip as the pager shows it: the row with its title's, its poster's and the viewer's details. */
    static JsonObject page(BackendServer server, JsonObject clip, String viewer) {
        JsonObject o = clip.deepCopy();
        String id = HelpEndpoints.text(clip, "post_id");
        JsonObject title = clip.has("media") ? server.store.find("titles", "uuid", HelpEndpoints.text(clip, "media")) : null;
        if (title != null) {
            o.addProperty("media_uuid", HelpEndpoints.text(title, "uuid"));
            o.addProperty("title", HelpEndpoints.text(title, "title"));
            o.addProperty("unique_title", HelpEndpoints.text(title, "unique_title"));
            o.addProperty("media_type", HelpEndpoints.text(title, "media_type"));
        }
        JsonObject user = server.store.find("users", "uuid", HelpEndpoints.text(clip, "user"));
        o.addProperty("username", user == null ? "" : HelpEndpoints.text(user, "username"));
        o.addProperty("thumbnail_url", server.baseUrl() + "images/clips/" + id + ".png");
        JsonArray tags = new JsonArray();
        for (String tag : HelpEndpoints.text(clip, "tags").split("\\s+")) {
            if (!tag.isEmpty()) {
                tags.add(tag);
            }
        }
        o.add("hashtags", tags);
        o.addProperty("total_likes", count(server, "clip_likes", id, null));
        o.addProperty("is_liked", count(server, "clip_likes", id, viewer) > 0);
        o.addProperty("total_views", count(server, "clip_views", id, null));
        o.addProperty("total_comments", count(server, "clip_comments", id, null));
        return o;
    }

    /** ?page=&pagelimit=&post_id=&media=&created_user=: newest clips first; a post_id puts that clip first. */
    static Object clips(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        int page = HelpEndpoints.intParam(r, "page", 1);
        int limit = HelpEndpoints.intParam(r, "pagelimit", 5);
        String postId = r.query.get("post_id");
        String media = r.query.get("media");
        // created_user=myself is the viewer's own clips, another value a user's uuid
        String maker = "myself".equals(r.query.get("created_user")) ? viewer : r.query.get("created_user");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store.table("clips")) {
            for (JsonObject clip : server.store.table("clips")) {
                if ((media == null || media.equals(HelpEndpoints.text(clip, "media")))
                        && (maker == null || maker.equals(HelpEndpoints.text(clip, "user")))) {
                    rows.add(clip);
                }
            }
        }
        rows.sort((a, b) -> HelpEndpoints.text(b, "created_at").compareTo(HelpEndpoints.text(a, "created_at")));
        if (postId != null) {
            JsonObject first = rows.stream().filter(o -> postId.equals(HelpEndpoints.text(o, "post_id"))).findFirst()
                    .orElseThrow(() -> new BackendServer.Fail(404, "No such clip"));
            rows.remove(first);
            rows.add(0, first);
        }
        JsonArray results = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(rows.size(), page * limit); i++) {
            results.add(page(server, rows.get(i), viewer));
        }
        int pages = (rows.size() + limit - 1) / limit;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("total_pages", pages);
        pagination.addProperty("total_entries", rows.size());
        pagination.addProperty("is_next_page", page < pages);
        pagination.addProperty("next_page", page < pages ? String.valueOf(page + 1) : null);
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("results", results);
        // The ad page the pager adds after each batch shows the trivia banner's ad state.
        data.add("status_flag", AdEndpoints.adState(server, "trivia_banner_ad"));
        return CoreEndpoints.ok(server, data);
    }

    /** ?action=like {"post_id", "is_liked"}, view {"post_id"}, comment {"post_id", "comment"}, reply {"post_id", "comment_id", "reply"}. */
    static Object action(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String id = HelpEndpoints.text(body, "post_id");
        if (server.store.find("clips", "post_id", id) == null) {
            throw new BackendServer.Fail(404, "No such clip");
        }
        String action = String.valueOf(r.query.get("action"));
        JsonObject row = new JsonObject();
        row.addProperty("post_id", id);
        row.addProperty("user", user);
        switch (action) {
            case "like":
                synchronized (server.store.table("clip_likes")) {
                    server.store.table("clip_likes").removeIf(o -> id.equals(HelpEndpoints.text(o, "post_id")) && user.equals(HelpEndpoints.text(o, "user")));
                    if (body.has("is_liked") && body.get("is_liked").getAsBoolean()) {
                        server.store.table("clip_likes").add(row);
                    }
                }
                break;
            case "view":
                if (count(server, "clip_views", id, user) == 0) {
                    server.store.table("clip_views").add(row);
                }
                break;
            case "comment":
            case "reply":
                String text = HelpEndpoints.text(body, action);
                if (text.isEmpty()) {
                    throw new BackendServer.Fail(400, "Please write a comment.");
                }
                if (action.equals("reply") && server.store.find("clip_comments", "comment_id", HelpEndpoints.text(body, "comment_id")) == null) {
                    throw new BackendServer.Fail(404, "No such comment");
                }
                row.addProperty("comment_id", server.store.newId());
                row.addProperty("comment", text);
                row.addProperty("reply_to", HelpEndpoints.text(body, "comment_id"));
                row.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                server.store.table("clip_comments").add(row);
                return CoreEndpoints.ok(server, comment(server, row));
            default:
                throw new BackendServer.Fail(400, "Unknown action " + action);
        }
        return CoreEndpoints.ok(server, page(server, server.store.find("clips", "post_id", id), user));
    }

    /** {"post_id", "reason"}: a viewer's report of a clip, kept once per viewer as a row of "clip_reports". */
    static Object report(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String id = HelpEndpoints.text(body, "post_id");
        String reason = HelpEndpoints.text(body, "reason");
        if (server.store.find("clips", "post_id", id) == null) {
            throw new BackendServer.Fail(404, "No such clip");
        }
        if (reason.isEmpty()) {
            throw new BackendServer.Fail(400, "Please choose a reason.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("post_id", id);
        row.addProperty("user", user);
        row.addProperty("reason", reason);
        synchronized (server.store.table("clip_reports")) {
            server.store.table("clip_reports").removeIf(o -> id.equals(HelpEndpoints.text(o, "post_id")) && user.equals(HelpEndpoints.text(o, "user")));
            server.store.table("clip_reports").add(row);
        }
        JsonObject o = CoreEndpoints.ok(server, row);
        o.addProperty("message", "Thanks, the clip is reported.");
        return o;
    }

    /**
     * ?user=: the user's stories, oldest first, as the stories screen shows them. A story is a row of
     * "stories" ({"story_id", "user", "story_type" l|d|p|r, "post_type", "media" or "post_id", "created_at"});
     * it is answered with its user's name and picture and its title's name, poster and kind.
     */
    static Object stories(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        String uuid = String.valueOf(r.query.get("user"));
        JsonObject user = server.store.find("users", "uuid", uuid);
        if (user == null) {
            throw new BackendServer.Fail(404, "No such user");
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store.table("stories")) {
            for (JsonObject story : server.store.table("stories")) {
                if (uuid.equals(HelpEndpoints.text(story, "user"))) {
                    rows.add(story);
                }
            }
        }
        rows.sort((a, b) -> HelpEndpoints.text(a, "created_at").compareTo(HelpEndpoints.text(b, "created_at")));
        JsonArray out = new JsonArray();
        for (JsonObject story : rows) {
            JsonObject o = story.deepCopy();
            o.addProperty("user_id", uuid);
            o.addProperty("username", HelpEndpoints.text(user, "username"));
            o.addProperty("profile_image", HelpEndpoints.text(user, "profile_image"));
            JsonObject title = story.has("media") ? server.store.find("titles", "uuid", HelpEndpoints.text(story, "media")) : null;
            if (title != null) {
                o.addProperty("media_id", HelpEndpoints.text(title, "unique_title"));
                o.addProperty("title", HelpEndpoints.text(title, "title"));
                o.addProperty("poster", HelpEndpoints.text(title, "poster_path"));
                o.addProperty("media_type", HelpEndpoints.text(title, "media_type"));
            }
            out.add(o);
        }
        return CoreEndpoints.ok(server, out);
    }

    /**
     * GET images/clips/{post_id}.png: a clip's thumbnail. The stand-in decodes no video, so it is a
     * small PNG of one colour picked from the clip's id.
     */
    static byte[] thumbnail(BackendServer server, String file) throws Exception {
        String id = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        if (server.store.find("clips", "post_id", id) == null) {
            throw new BackendServer.Fail(404, "No such clip");
        }
        return AuthEndpoints.solidPng(AuthEndpoints.hueOf(id));
    }

    /** The #words of a caption, without their #, space-separated: a clip's tags when none are sent. */
    static String hashtags(String description) {
        StringBuilder out = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#(\\w+)").matcher(description);
        while (m.find()) {
            out.append(out.length() == 0 ? "" : " ").append(m.group(1));
        }
        return out.toString();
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
        row.addProperty("tags", body.has("tags") ? HelpEndpoints.text(body, "tags") : hashtags(HelpEndpoints.text(body, "description")));
        row.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        server.store.table("clips").add(row);
        JsonObject o = CoreEndpoints.ok(server, row);
        o.addProperty("message", "Your clip is posted.");
        return o;
    }
}
