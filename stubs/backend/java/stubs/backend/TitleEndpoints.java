/* Stand-in for the backend's title and person pages, ratings and reviews (native_main/mediapage,
 * similardata, mediacastcrew, mediatrailers, viewingoptions, frenziallreviews, useralreadywatched,
 * mediaendpoint (explore's "did you watch these?" sheet's seen button), mediarating, userlikerate, shareupdate (a review's or clip's delete), ...). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Titles are the rows of "titles" (with their "cast", "crew", "videos", "availability" and, for a
 * series, "seasons"), people the rows of "people". A user's rating of a title is a row of "ratings"
 * ({"user", "media", "rating"}), a watched mark a row of "watched" ({"user", "media"}), a review a
 * row of "reviews" ({"comment_id", "media", "user_id", "comment", "comment_type", "comment_url",
 * "duration", "commented_at", "likes", "dislikes", "flags"}).
 */
public final class TitleEndpoints {
    static final int PAGE_LIMIT = 10;
    static final String IMAGE_BASE = "https://image.tmdb.org/t/p/w500";

    private TitleEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "native_main/mediapage", r -> CoreEndpoints.ok(server, mediaPage(server, r.requireUser(), title(server, r.query.get("media")))));
        server.route("GET", "native_main/similardata", r -> similar(server, r));
        server.route("GET", "native_main/mediacastcrew", r -> castCrew(server, r));
        server.route("POST", "native_main/mediatile", r -> mediaTiles(server, r));
        server.route("GET", "native_main/mediatrailers", r -> trailers(server, r));
        server.route("GET", "native_main/viewingoptions", r -> CoreEndpoints.ok(server, viewingOptions(server, r.requireUser(), title(server, r.query.get("media")))));
        server.route("GET", "native_main/frenziallreviews", r -> reviews(server, r));
        server.route("POST", "native_main/useralreadywatched", r -> watched(server, r, true));
        server.route("POST", "native_main/removeuseralreadywatched", r -> watched(server, r, false));
        server.route("POST", "native_main/mediaendpoint", r -> watched(server, r, true));
        server.route("POST", "native_main/mediarating", r -> rate(server, r));
        server.route("POST", "native_main/userlikerate", r -> rate(server, r));
        server.route("GET", "native_main/toplist", r -> CoreEndpoints.ok(server, reasons(server, "review_flag_reasons", REVIEW_FLAG_REASONS)));
        server.route("POST", "native_main/reportreview", r -> flagReview(server, r));
        server.route("POST", "native_main/commentreply", r -> unflagReview(server, r));
        server.route("GET", "native_main/mediareport", r -> mediaReportData(server, r));
        server.route("POST", "native_main/mediareport", r -> reportMedia(server, r));
        server.route("POST", "native_main/reporterror", r -> cancelReports(server, r));
        server.route("POST", "native_main/person_report", r -> reportPerson(server, r));
        server.route("GET", "native_main/commentfeed", r -> commentFeed(server, r));
        server.route("GET", "native_main/featuredreviews", r -> featured(server, r));
        server.route("POST", "native_main/mediacomment", r -> postReview(server, r));
        server.route("PUT", "native_main/orderupdate/*", r -> editReview(server, r));
        server.route("DELETE", "native_main/shareupdate/*", r -> deletePost(server, r));
        server.route("GET", "native_main/reviewcheck", r -> reviewCheck(server, r));
        server.route("POST", "native_main/likereview", r -> likeReview(server, r, "review"));
        server.route("POST", "native_main/commentlike", r -> likeReview(server, r, "comment"));
        server.route("GET", "native_main/userlikerate", r -> mediaLikers(server, r));
        server.route("GET", "native_main/reviewlikers", r -> reviewLikers(server, r));
        server.route("POST", "native_main/recordtrailerview", r -> trailerView(server, r, "native_main/recordtrailerview"));
        server.route("POST", "tracking/tracktrailer", r -> trailerView(server, r, "tracking/tracktrailer"));
        server.route("POST", "youtubelistingdetailsviewed", r -> trailerView(server, r, "youtubelistingdetailsviewed"));
        server.route("GET", "native_main/persontitle", r -> personPage(server, r));
        server.route("POST", "native_main/personmedia", r -> personMedia(server, r));
        server.route("GET", "native_main/personfan", r -> personFans(server, r));
        server.route("POST", "native_main/personchoice", r -> personChoice(server, r));
        server.route("GET", "native_main/frenzitopreviewers", r -> topUsers(server, r, "reviews", "user_id"));
        server.route("GET", "native_main/topcreators", r -> topUsers(server, r, "clips", "user"));
    }

    /**
     * A trailer watched: {"media"} (after 30 seconds), {"media", "seconds"} (how far a title's
     * trailer played) or {"youtube_listing_detail", "seconds", "is_viewed"} (a listed video). Kept
     * as rows of "trailer_views".
     */
    static Object trailerView(BackendServer server, BackendServer.Request r, String kind) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject view = new JsonObject();
        view.addProperty("user", user);
        view.addProperty("kind", kind);
        if (string(body, "media") != null) {
            view.addProperty("media", string(title(server, string(body, "media")), "uuid"));
        } else {
            view.addProperty("youtube_listing_detail", required(body, "youtube_listing_detail"));
        }
        if (body.has("seconds")) {
            view.addProperty("seconds", body.get("seconds").getAsInt());
        }
        if (body.has("is_viewed")) {
            view.addProperty("is_viewed", body.get("is_viewed").getAsBoolean());
        }
        view.addProperty("viewed_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        server.store.table("trailer_views").add(view);
        return CoreEndpoints.ok(server, view);
    }

    /** A user as a row of the likers lists, with the viewer's follow state. */
    static JsonObject likerRow(BackendServer server, String viewer, String userId, Float rating) {
        JsonObject user = server.store.find("users", "uuid", userId);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("username", user == null ? "" : string(user, "username"));
        row.addProperty("unique_name", user == null ? "" : string(user, "username"));
        row.addProperty("profile_image", user == null ? null : string(user, "profile_image"));
        row.addProperty("is_following", pair(server, "follows", "follower", viewer, "following", userId) != null);
        row.addProperty("is_followed", pair(server, "follows", "follower", userId, "following", viewer) != null);
        row.addProperty("is_requested", pair(server, "follow_requests", "from", viewer, "to", userId) != null);
        row.addProperty("has_requested", pair(server, "follow_requests", "from", userId, "to", viewer) != null);
        if (rating != null) {
            row.addProperty("rating", rating);
        }
        return row;
    }

    /**
     * ?media=&type=rate|watch|seen|watched|like|dislike&rated=friends&page=: the users who rated,
     * watched, liked or disliked a title (rated=friends: only those the viewer follows).
     */
    static Object mediaLikers(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        String media = string(title(server, r.query.get("media")), "uuid");
        String type = r.query.getOrDefault("type", "rate");
        List<JsonObject> rows = new ArrayList<>();
        List<String> friends = following(server, viewer);
        boolean friendsOnly = "friends".equals(r.query.get("rated"));
        if (type.equals("rate")) {
            for (JsonObject rating : where(server, "ratings", "media", media)) {
                if (!friendsOnly || friends.contains(string(rating, "user"))) {
                    rows.add(likerRow(server, viewer, string(rating, "user"), rating.get("rating").getAsFloat()));
                }
            }
        } else if (type.equals("watch") || type.equals("seen") || type.equals("watched")) {
            for (JsonObject mark : where(server, "watched", "media", media)) {
                if (!friendsOnly || friends.contains(string(mark, "user"))) {
                    rows.add(likerRow(server, viewer, string(mark, "user"), null));
                }
            }
        } else if (type.equals("like") || type.equals("dislike")) {
            String status = type.equals("like") ? "1" : "0";
            for (JsonObject like : where(server, "media_likes", "media", media)) {
                if (status.equals(string(like, "like_status")) && (!friendsOnly || friends.contains(string(like, "user")))) {
                    rows.add(likerRow(server, viewer, string(like, "user"), null));
                }
            }
        } else {
            throw new BackendServer.Fail(400, "Unknown type " + type);
        }
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** ?review=&page=: the users who liked a review. */
    static Object reviewLikers(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        JsonObject review = server.store.find("reviews", "comment_id", r.query.get("review"));
        if (review == null) {
            throw new BackendServer.Fail(404, "Review not found");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement user : array(review, "likes")) {
            rows.add(likerRow(server, viewer, user.getAsString(), null));
        }
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** Audio and video reviews a user may post a day. */
    static final int DAILY_MEDIA_REVIEWS = 10;
    /** Points a text review earns its author (the review screen's text tab promises 40). */
    static final int TEXT_REVIEW_POINTS = 40;
    /** Points an audio or video review earns its author (the audio and video tabs promise 90). */
    static final int MEDIA_REVIEW_POINTS = 90;

    /** The reviews of one type ("all" or empty: any), of a title when media is given. */
    static List<JsonObject> reviewsOf(BackendServer server, String media, String type) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = server.store.table("reviews");
        synchronized (rows) {
            for (JsonObject review : rows) {
                if ((media == null || media.equals(string(review, "media")))
                        && (type == null || type.isEmpty() || type.equals("all") || type.equals(string(review, "comment_type")))) {
                    out.add(review);
                }
            }
        }
        return out;
    }

    /**
     * ?media_id=&comment_type=&category=all|friends&sort_order=newest|oldest|popular&page=: one page
     * of reviews (of a title when media_id is given), with the type asked for as "status_flag".
     */
    static Object commentFeed(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String media = r.query.get("media_id");
        if (media != null && !media.isEmpty()) {
            media = string(title(server, media), "uuid");
        } else {
            media = null;
        }
        List<JsonObject> reviews = reviewsOf(server, media, r.query.get("comment_type"));
        if ("friends".equals(r.query.get("category"))) {
            List<String> friends = following(server, user);
            reviews.removeIf(review -> !friends.contains(string(review, "user_id")));
        }
        String sort = r.query.getOrDefault("sort_order", "newest");
        if (sort.equals("popular")) {
            reviews.sort((a, b) -> array(b, "likes").size() - array(a, "likes").size());
        } else {
            reviews.sort((a, b) -> String.valueOf(string(b, "commented_at")).compareTo(String.valueOf(string(a, "commented_at"))));
            if (sort.equals("oldest")) {
                java.util.Collections.reverse(reviews);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject review : reviews) {
            rows.add(reviewRow(server, user, review));
        }
        JsonObject data = page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT));
        // The reviews screen fills the section of the type the answer names.
        data.addProperty("status_flag", r.query.getOrDefault("comment_type", "text"));
        return CoreEndpoints.ok(server, data);
    }

    /** ?media=&comment_type=: a title's most liked reviews of a type (up to five). */
    static Object featured(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String media = string(title(server, r.query.get("media")), "uuid");
        List<JsonObject> reviews = reviewsOf(server, media, r.query.get("comment_type"));
        reviews.sort((a, b) -> array(b, "likes").size() - array(a, "likes").size());
        JsonArray out = new JsonArray();
        for (int i = 0; i < reviews.size() && i < 5; i++) {
            out.add(reviewRow(server, user, reviews.get(i)));
        }
        return CoreEndpoints.ok(server, out);
    }

    /**
     * {"media", "comment", "comment_type": text|audio|video, "comment_url", "duration"}: the user's
     * review of a title. A text review needs words; audio and video need their uploaded file and
     * are limited to DAILY_MEDIA_REVIEWS a day and 3 minutes. The author's e-mail must be verified.
     * The review earns TEXT_REVIEW_POINTS or MEDIA_REVIEW_POINTS, a row of the user's "points".
     */
    static Object postReview(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject author = server.store.find("users", "uuid", user);
        if (author != null && author.has("email_verified") && !author.get("email_verified").getAsBoolean()) {
            throw new BackendServer.Fail(403, "Please verify your e-mail to post reviews");
        }
        JsonObject body = r.json();
        String media = string(title(server, required(body, "media")), "uuid");
        String type = string(body, "comment_type") == null ? "text" : string(body, "comment_type");
        if (!type.equals("text") && !type.equals("audio") && !type.equals("video")) {
            throw new BackendServer.Fail(400, "Unknown comment_type " + type);
        }
        String text = string(body, "comment") == null ? "" : string(body, "comment").trim();
        if (type.equals("text") && text.isEmpty()) {
            throw new BackendServer.Fail(400, "Please write your review");
        }
        String today = Instant.now().truncatedTo(ChronoUnit.DAYS).toString().substring(0, 10);
        if (!type.equals("text")) {
            required(body, "comment_url");
            if (seconds(string(body, "duration")) > 180) {
                throw new BackendServer.Fail(400, "Reviews can be at most 3 minutes long");
            }
            int todays = 0;
            for (JsonObject review : where(server, "reviews", "user_id", user)) {
                if (!"text".equals(string(review, "comment_type")) && String.valueOf(string(review, "commented_at")).startsWith(today)) {
                    todays++;
                }
            }
            if (todays >= DAILY_MEDIA_REVIEWS) {
                throw new BackendServer.Fail(400, "You have reached today's limit of audio and video reviews");
            }
        }
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", media);
        review.addProperty("user_id", user);
        review.addProperty("comment", text);
        review.addProperty("comment_type", type);
        review.addProperty("comment_url", string(body, "comment_url"));
        review.addProperty("duration", string(body, "duration"));
        review.addProperty("commented_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
        JsonObject earned = new JsonObject();
        earned.addProperty("user", user);
        earned.addProperty("points", type.equals("text") ? TEXT_REVIEW_POINTS : MEDIA_REVIEW_POINTS);
        earned.addProperty("reason", "review: " + review.get("comment_id").getAsString());
        earned.addProperty("date", LocalDate.now().toString());
        server.store.table("points").add(earned);
        JsonObject answer = CoreEndpoints.ok(server, reviewRow(server, user, review));
        answer.addProperty("message", "Your review is posted");
        return answer;
    }

    /**
     * PUT orderupdate/{comment_id} {"comment"}: the app's path for editing a review. Its author
     * replaces the text of the same row; the edit time is kept as "edited_at".
     */
    static Object editReview(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject review = authorsReview(server, r, "edit");
        String text = string(r.json(), "comment") == null ? "" : string(r.json(), "comment").trim();
        if (text.isEmpty()) {
            throw new BackendServer.Fail(400, "Please write your review");
        }
        review.addProperty("comment", text);
        review.addProperty("edited_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        JsonObject answer = CoreEndpoints.ok(server, reviewRow(server, user, review));
        answer.addProperty("message", "Your review is updated");
        return answer;
    }

    /**
     * DELETE shareupdate/{id}: the app's path for deleting a post of the user's, a clip (its
     * post_id) or else a review (its comment_id); the author's row goes.
     */
    static Object deletePost(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject clip = server.store.find("clips", "post_id", r.param(0));
        if (clip != null && !r.requireUser().equals(string(clip, "user"))) {
            throw new BackendServer.Fail(403, "Only the author can delete this clip");
        }
        if (clip != null) {
            server.store.table("clips").remove(clip);
        } else {
            server.store.table("reviews").remove(authorsReview(server, r, "delete"));
        }
        JsonObject answer = CoreEndpoints.ok(server, new JsonObject());
        answer.addProperty("message", clip != null ? "Your clip is deleted" : "Your review is deleted");
        return answer;
    }

    /** The review named by the path's {comment_id}, if the caller wrote it (else 404 or 403). */
    static JsonObject authorsReview(BackendServer server, BackendServer.Request r, String verb) throws BackendServer.Fail {
        String user = r.requireUser();
        JsonObject review = server.store.find("reviews", "comment_id", r.param(0));
        if (review == null) {
            throw new BackendServer.Fail(404, "Review does not exist");
        }
        if (!user.equals(string(review, "user_id"))) {
            throw new BackendServer.Fail(403, "Only the author can " + verb + " this review");
        }
        return review;
    }

    /** GET postcomments?comment_id=: one review as the review screen shows it. */
    static Object review(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject review = server.store.find("reviews", "comment_id", r.query.get("comment_id"));
        if (review == null) {
            throw new BackendServer.Fail(404, "Review does not exist");
        }
        return CoreEndpoints.ok(server, reviewRow(server, user, review));
    }

    /**
     * The review screen's counters: the user's text and audio/video reviews posted today, the
     * points a text and an audio/video review earn, followers, and whether the e-mail is verified
     * (a user without the flag counts as verified,
     * as postReview does).
     */
    static Object reviewCheck(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject author = server.store.find("users", "uuid", user);
        String today = Instant.now().truncatedTo(ChronoUnit.DAYS).toString().substring(0, 10);
        int text = 0;
        int media = 0;
        for (JsonObject review : where(server, "reviews", "user_id", user)) {
            if (String.valueOf(string(review, "commented_at")).startsWith(today)) {
                if ("text".equals(string(review, "comment_type"))) {
                    text++;
                } else {
                    media++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("reviews_posted_today", text);
        data.addProperty("av_reviews_posted_today", media);
        data.addProperty("followers", where(server, "follows", "following", user).size());
        data.addProperty("frenzi_points", TEXT_REVIEW_POINTS);
        data.addProperty("av_frenzi_points", MEDIA_REVIEW_POINTS);
        data.addProperty("email_verified", author == null || !author.has("email_verified") || author.get("email_verified").getAsBoolean());
        return CoreEndpoints.ok(server, data);
    }

    /** A duration as the app sends it ("95", "1:35" or "00:01:35") in seconds; 0 when unknown. */
    static int seconds(String duration) {
        if (duration == null || !duration.trim().matches("\\d+(:\\d+){0,2}")) {
            return 0;
        }
        int total = 0;
        for (String part : duration.trim().split(":")) {
            total = total * 60 + Integer.parseInt(part);
        }
        return total;
    }

    /**
     * {"review"} (likereview): the user likes a review, or takes the like back; {"comment",
     * "like_status"} (commentlike): like_status 1 likes it, 0 takes the like back.
     */
    static Object likeReview(BackendServer server, BackendServer.Request r, String key) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject review = server.store.find("reviews", "comment_id", required(body, key));
        if (review == null) {
            throw new BackendServer.Fail(404, "Review not found");
        }
        JsonArray likes = array(review, "likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(user);
        boolean liked = body.has("like_status") ? body.get("like_status").getAsInt() == 1 : !likes.contains(me);
        likes.remove(me);
        if (liked) {
            likes.add(me);
        }
        review.add("likes", likes);
        JsonObject answer = CoreEndpoints.ok(server, reviewRow(server, user, review));
        answer.addProperty("message", liked ? "Liked" : "Like removed");
        return answer;
    }

    /** The reasons a review can be flagged for, and the kinds of error a title's data can have. */
    static final String[] REVIEW_FLAG_REASONS = {"spoilers", "abusive language", "spam", "other"};
    static final String[] MEDIA_ERROR_TYPES = {"wrong platform", "wrong language", "not playing", "other"};

    /** A seeded list of reasons (table name, one {"reason"} a row), or the given ones. */
    static JsonArray reasons(BackendServer server, String table, String[] otherwise) {
        JsonArray out = new JsonArray();
        for (JsonObject row : server.store.table(table)) {
            out.add(string(row, "reason"));
        }
        if (out.size() == 0) {
            for (String reason : otherwise) {
                out.add(reason);
            }
        }
        return out;
    }

    static String required(JsonObject body, String key) throws BackendServer.Fail {
        String value = string(body, key);
        if (value == null || value.trim().isEmpty()) {
            throw new BackendServer.Fail(400, key + " is required");
        }
        return value.trim();
    }

    /**
     * {"comment": review id, "reason", "block_user"}: the user flags a review (once); block_user
     * also blocks its author for the user.
     */
    static Object flagReview(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        JsonObject review = server.store.find("reviews", "comment_id", required(body, "comment"));
        if (review == null) {
            throw new BackendServer.Fail(404, "Review not found");
        }
        String reason = required(body, "reason");
        if (user.equals(string(review, "user_id"))) {
            throw new BackendServer.Fail(400, "You cannot report your own review");
        }
        JsonArray flags = array(review, "flags");
        for (JsonElement f : flags) {
            if (user.equals(string(f.getAsJsonObject(), "user"))) {
                throw new BackendServer.Fail(400, "You have already reported this review");
            }
        }
        JsonObject flag = new JsonObject();
        flag.addProperty("user", user);
        flag.addProperty("reason", reason);
        flag.addProperty("flagged_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        flags.add(flag);
        review.add("flags", flags);
        if (body.has("block_user") && body.get("block_user").getAsBoolean()
                && pair(server, "blocks", "user", user, "target", string(review, "user_id")) == null) {
            JsonObject block = new JsonObject();
            block.addProperty("user", user);
            block.addProperty("target", string(review, "user_id"));
            server.store.table("blocks").add(block);
        }
        JsonObject answer = CoreEndpoints.ok(server, reviewRow(server, user, review));
        answer.addProperty("message", "Thanks, the review is reported");
        return answer;
    }

    /** {"comment": review id}: the user takes back their flag of a review (the feed's "unflag review"). */
    static Object unflagReview(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject review = server.store.find("reviews", "comment_id", required(r.json(), "comment"));
        if (review == null) {
            throw new BackendServer.Fail(404, "Review not found");
        }
        JsonArray flags = new JsonArray();
        for (JsonElement f : array(review, "flags")) {
            if (!user.equals(string(f.getAsJsonObject(), "user"))) {
                flags.add(f);
            }
        }
        review.add("flags", flags);
        JsonObject answer = CoreEndpoints.ok(server, reviewRow(server, user, review));
        answer.addProperty("message", "The review is no longer reported");
        return answer;
    }

    /** ?media=&type=: what a report of a title's data offers: its platforms and the kinds of error. */
    static Object mediaReportData(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        JsonObject title = title(server, r.query.get("media"));
        JsonObject data = new JsonObject();
        JsonArray platforms = new JsonArray();
        for (JsonElement id : array(title, "platforms")) {
            JsonObject platform = server.store.find("platforms", "uuid", id.getAsString());
            if (platform != null) {
                JsonObject p = new JsonObject();
                p.addProperty("uuid", string(platform, "uuid"));
                p.addProperty("platform_name", string(platform, "ott_name"));
                p.addProperty("platform_logo", image("/" + string(platform, "code") + ".png"));
                platforms.add(p);
            }
        }
        data.add("platforms", platforms);
        data.add("report_types", reasons(server, "media_error_types", MEDIA_ERROR_TYPES));
        return CoreEndpoints.ok(server, data);
    }

    /** {"media", "report_type", "description", "platform", "device_type"}: a wrong-data report on a title. */
    static Object reportMedia(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String media = string(title(server, required(body, "media")), "uuid");
        JsonObject report = new JsonObject();
        report.addProperty("report_id", server.store.newId());
        report.addProperty("user", user);
        report.addProperty("media", media);
        report.addProperty("report_type", required(body, "report_type"));
        report.addProperty("description", string(body, "description"));
        report.addProperty("platform", string(body, "platform"));
        report.addProperty("device_type", string(body, "device_type"));
        report.addProperty("reported_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        server.store.table("error_reports").add(report);
        JsonObject answer = CoreEndpoints.ok(server, report);
        answer.addProperty("message", "Thanks for reporting, we will look into it");
        return answer;
    }

    /** {"media"}: the viewing-options sheet's "cancel report": the user's error reports on the title taken back. */
    static Object cancelReports(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String media = string(title(server, required(r.json(), "media")), "uuid");
        synchronized (server.store.table("error_reports")) {
            server.store.table("error_reports").removeIf(row -> user.equals(string(row, "user")) && media.equals(string(row, "media")));
        }
        return mark(server, "error_reports", user, media, "report_error", false, "Your report is cancelled");
    }

    /**
     * {"person", "report_type": "report"|"claim", "reason", "comment"} (a claim also "email" and a
     * "description"): a report of a person's data, or a claim to be that person.
     */
    static Object reportPerson(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String person = required(body, "person");
        if (server.store.find("people", "uuid", person) == null) {
            throw new BackendServer.Fail(404, "Person not found");
        }
        String type = required(body, "report_type");
        if (!type.equals("report") && !type.equals("claim")) {
            throw new BackendServer.Fail(400, "Unknown report_type " + type);
        }
        JsonObject report = body.deepCopy();
        report.addProperty("report_id", server.store.newId());
        report.addProperty("user", user);
        report.addProperty("reported_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        server.store.table(type.equals("claim") ? "profile_claims" : "person_reports").add(report);
        JsonObject answer = CoreEndpoints.ok(server, report);
        answer.addProperty("message", type.equals("claim") ? "We have your claim and will contact you" : "Thanks for reporting, we will look into it");
        return answer;
    }

    /** The person with this uuid (?person=) or unique title (?unique_title=), or a 404. */
    static JsonObject person(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String id = r.query.get("person");
        JsonObject row = id != null ? server.store.find("people", "uuid", id)
                : server.store.find("people", "unique_title", r.query.getOrDefault("unique_title", ""));
        if (row == null) {
            throw new BackendServer.Fail(404, "Person not found");
        }
        return row;
    }

    /** ?person=|unique_title=: a person's page (ActorDetailDataModel), with how many of their titles the user watched. */
    static Object personPage(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject person = person(server, r);
        JsonObject data = HomeEndpoints.personRow(server, user, person);
        data.addProperty("unique_title", string(person, "unique_title"));
        data.addProperty("biography", string(person, "biography"));
        int watched = 0;
        for (JsonElement media : array(person, "titles")) {
            watched += pair(server, "watched", "user", user, "media", media.getAsString()) != null ? 1 : 0;
        }
        data.addProperty("titles_watched", watched);
        return CoreEndpoints.ok(server, data);
    }

    /**
     * POST ?person=&page=&pagelimit=[&sort=rating][&exclude_already_watched=yes], body the filters
     * ({"media_type": [...]}, "all" for both): one page of a person's titles as tiles, newest first
     * (sort=rating: best rated first).
     */
    static Object personMedia(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject person = person(server, r);
        String text = r.bodyText().trim();
        JsonObject filters = text.startsWith("{") ? com.google.gson.JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        JsonArray types = array(filters, "media_type");
        boolean unwatched = "yes".equals(r.query.get("exclude_already_watched"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : array(person, "titles")) {
            JsonObject title = server.store.find("titles", "uuid", id.getAsString());
            if (title == null || (unwatched && pair(server, "watched", "user", user, "media", id.getAsString()) != null)
                    || (types.size() > 0 && !types.contains(new com.google.gson.JsonPrimitive("all"))
                    && !types.contains(new com.google.gson.JsonPrimitive(string(title, "media_type"))))) {
                continue;
            }
            rows.add(tile(server, user, title));
        }
        if ("rating".equals(r.query.get("sort"))) {
            rows.sort((a, b) -> Float.compare(b.get("rating").getAsFloat(), a.get("rating").getAsFloat()));
        } else {
            rows.sort((a, b) -> String.valueOf(string(b, "release_date")).compareTo(String.valueOf(string(a, "release_date"))));
        }
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** ?person=&page=&pagelimit=: the users who are fans of a person ("fans": {"user", "person"}), with the viewer's follow state. */
    static Object personFans(BackendServer server, BackendServer.Request r) throws Exception {
        String viewer = r.requireUser();
        String person = string(person(server, r), "uuid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject fan : where(server, "fans", "person", person)) {
            JsonObject row = likerRow(server, viewer, string(fan, "user"), null);
            row.addProperty("uuid", string(fan, "user"));
            rows.add(row);
        }
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** {"person"}: the user becomes a fan of the person, or stops being one ("removed"). */
    static Object personChoice(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String person = required(r.json(), "person");
        if (server.store.find("people", "uuid", person) == null) {
            throw new BackendServer.Fail(404, "Person not found");
        }
        JsonObject fan = pair(server, "fans", "user", user, "person", person);
        List<JsonObject> fans = server.store.table("fans");
        boolean removed = fan != null;
        if (removed) {
            synchronized (fans) {
                fans.remove(fan);
            }
        } else {
            fan = new JsonObject();
            fan.addProperty("user", user);
            fan.addProperty("person", person);
            fans.add(fan);
        }
        JsonObject answer = CoreEndpoints.ok(server, HomeEndpoints.personRow(server, user, server.store.find("people", "uuid", person)));
        answer.addProperty("message", removed ? "removed" : "added");
        return answer;
    }

    /**
     * ?page=&pagelimit=: the users with the most rows in a table (reviews: top reviewers; clips:
     * top creators), most first, with the viewer's follow state.
     */
    static Object topUsers(BackendServer server, BackendServer.Request r, String table, String userField) throws Exception {
        String viewer = r.requireUser();
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        List<JsonObject> all = server.store.table(table);
        synchronized (all) {
            for (JsonObject row : all) {
                if (string(row, userField) != null && server.store.find("users", "uuid", string(row, userField)) != null) {
                    counts.merge(string(row, userField), 1, Integer::sum);
                }
            }
        }
        List<String> users = new ArrayList<>(counts.keySet());
        users.sort((a, b) -> counts.get(b) - counts.get(a));
        List<JsonObject> rows = new ArrayList<>();
        for (String id : users) {
            JsonObject row = likerRow(server, viewer, id, null);
            row.addProperty("uuid", id);
            row.addProperty("count", counts.get(id));
            rows.add(row);
        }
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** The title with this uuid or unique title, or a 404. */
    static JsonObject title(BackendServer server, String media) throws BackendServer.Fail {
        if (media == null || media.isEmpty()) {
            throw new BackendServer.Fail(400, "media is required");
        }
        JsonObject row = server.store.find("titles", "uuid", media);
        if (row == null) {
            row = server.store.find("titles", "unique_title", media);
        }
        if (row == null) {
            throw new BackendServer.Fail(404, "Title not found");
        }
        return row;
    }

    static String string(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }

    static JsonArray array(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonArray() ? row.getAsJsonArray(key) : new JsonArray();
    }

    static int intParam(BackendServer.Request r, String key, int otherwise) throws BackendServer.Fail {
        String value = r.query.get(key);
        if (value == null || value.isEmpty()) {
            return otherwise;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "Invalid " + key);
        }
    }

    /** The rows of a table whose field equals value. */
    static List<JsonObject> where(BackendServer server, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = server.store.table(table);
        synchronized (rows) {
            for (JsonObject row : rows) {
                if (value.equals(string(row, field))) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** The row of a table whose two fields equal the two values, or null. */
    static JsonObject pair(BackendServer server, String table, String field1, String value1, String field2, String value2) {
        for (JsonObject row : where(server, table, field1, value1)) {
            if (value2.equals(string(row, field2))) {
                return row;
            }
        }
        return null;
    }

    /** One page of rows as {"pagination": {...}, "results": [...]} (the app's paged answers). */
    static JsonObject page(List<? extends JsonElement> rows, int page, int limit) throws BackendServer.Fail {
        if (page < 1 || limit < 1) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        int pages = Math.max(1, (rows.size() + limit - 1) / limit);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i < rows.size() && i < page * limit; i++) {
            results.add(rows.get(i));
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
        return data;
    }

    static String image(String path) {
        return path == null ? null : path.startsWith("http") ? path : IMAGE_BASE + path;
    }

    static String uniqueTitle(JsonObject title) {
        String unique = string(title, "unique_title");
        return unique != null ? unique : string(title, "title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    /** The genres of a title as [{"id", "name"}]. */
    static JsonArray genres(BackendServer server, JsonObject title) {
        JsonArray out = new JsonArray();
        for (JsonElement id : array(title, "genres")) {
            JsonObject genre = server.store.find("genres", "id", id.getAsString());
            JsonObject g = new JsonObject();
            g.addProperty("id", id.getAsInt());
            g.addProperty("name", genre == null ? "" : string(genre, "genre"));
            out.add(g);
        }
        return out;
    }

    /** The platforms of a title as the app's OTT service rows. */
    static JsonArray platforms(BackendServer server, JsonObject title) {
        JsonArray out = new JsonArray();
        for (JsonElement id : array(title, "platforms")) {
            JsonObject platform = server.store.find("platforms", "uuid", id.getAsString());
            if (platform != null) {
                JsonObject p = new JsonObject();
                p.addProperty("uuid", string(platform, "uuid"));
                p.addProperty("ott_name", string(platform, "ott_name"));
                p.addProperty("code", string(platform, "code"));
                p.addProperty("image", image("/" + string(platform, "code") + ".png"));
                out.add(p);
            }
        }
        return out;
    }

    /** A person of the cast ("character") or crew ("role") as the app's cast row. */
    static JsonObject castRow(BackendServer server, JsonObject credit) {
        JsonObject person = server.store.find("people", "uuid", string(credit, "person"));
        JsonObject c = new JsonObject();
        c.addProperty("uuid", string(credit, "person"));
        c.addProperty("name", person == null ? "" : string(person, "name"));
        c.addProperty("known_for_department", person == null ? null : string(person, "known_for"));
        c.addProperty("poster", person == null ? null : image(string(person, "profile_path")));
        c.addProperty("character", string(credit, "character"));
        c.addProperty("role", string(credit, "role"));
        return c;
    }

    static JsonObject video(JsonObject v) {
        JsonObject out = v.deepCopy();
        if (!out.has("id")) {
            out.addProperty("id", string(v, "key"));
        }
        return out;
    }

    /** The users the user follows. */
    static List<String> following(BackendServer server, String user) {
        List<String> out = new ArrayList<>();
        for (JsonObject row : where(server, "follows", "follower", user)) {
            out.add(string(row, "following"));
        }
        return out;
    }

    static float userRating(BackendServer server, String user, String media) {
        JsonObject row = pair(server, "ratings", "user", user, "media", media);
        return row == null ? 0 : row.get("rating").getAsFloat();
    }

    /** The media page of a title for the user: details, seasons, cast, trailer and the user's marks. */
    static JsonObject mediaPage(BackendServer server, String user, JsonObject title) {
        String media = string(title, "uuid");
        JsonObject page = new JsonObject();
        page.addProperty("uuid", media);
        page.add("tmdb_id", title.get("tmdb_id"));
        page.addProperty("title", string(title, "title"));
        page.addProperty("media_type", string(title, "media_type"));
        page.addProperty("unique_title", uniqueTitle(title));
        page.addProperty("og_lang", string(title, "language"));
        page.addProperty("release_date", string(title, "release_date"));
        page.addProperty("poster_path", image(string(title, "poster_path")));
        page.addProperty("movie_runtime", title.has("runtime") ? title.get("runtime").getAsInt() : 0);
        page.addProperty("media_overview", string(title, "overview"));
        page.addProperty("rating", title.has("rating") ? title.get("rating").getAsFloat() : 0);
        page.addProperty("is_adult", "A".equals(string(title, "certificate")));
        page.addProperty("not_for_kids", "U/A".equals(string(title, "certificate")));
        page.add("genres", genres(server, title));
        page.add("data", platforms(server, title));
        JsonArray cast = new JsonArray();
        for (JsonElement credit : array(title, "cast")) {
            cast.add(castRow(server, credit.getAsJsonObject()));
        }
        page.add("media_cast", cast);
        JsonArray seasons = new JsonArray();
        int episodes = 0;
        for (JsonElement s : array(title, "seasons")) {
            JsonObject season = s.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", string(season, "id"));
            row.addProperty("name", string(season, "name"));
            row.addProperty("air_date", string(season, "air_date"));
            row.addProperty("episode_count", array(season, "episodes").size());
            episodes += array(season, "episodes").size();
            seasons.add(row);
        }
        page.add("season", seasons);
        page.addProperty("total_seasons", seasons.size());
        page.addProperty("total_episodes", episodes);
        JsonArray videos = array(title, "videos");
        if (videos.size() > 0) {
            page.add("trailer", video(videos.get(0).getAsJsonObject()));
        }
        page.addProperty("is_rated", userRating(server, user, media));
        List<JsonObject> ratings = where(server, "ratings", "media", media);
        page.addProperty("total_rating", ratings.size());
        List<String> friends = following(server, user);
        JsonArray friendsData = new JsonArray();
        for (JsonObject rating : ratings) {
            JsonObject friend = friends.contains(string(rating, "user")) ? server.store.find("users", "uuid", string(rating, "user")) : null;
            if (friend != null) {
                JsonObject f = new JsonObject();
                f.addProperty("uuid", string(friend, "uuid"));
                f.addProperty("profile_image", string(friend, "profile_image"));
                friendsData.add(f);
            }
        }
        page.addProperty("friends_rated", friendsData.size());
        page.add("friends_rated_data", friendsData);
        page.addProperty("already_watched", pair(server, "watched", "user", user, "media", media) != null);
        page.addProperty("total_already_watched", where(server, "watched", "media", media).size());
        List<JsonObject> reviews = where(server, "reviews", "media", media);
        page.addProperty("review_counts", reviews.size());
        boolean reviewed = false;
        for (JsonObject review : reviews) {
            reviewed |= user.equals(string(review, "user_id"));
        }
        page.addProperty("is_review_added", reviewed);
        boolean inWatchlist = false;
        for (JsonObject list : where(server, "watchlists", "owner", user)) {
            for (JsonElement m : array(list, "media")) {
                inWatchlist |= media.equals(m.getAsString());
            }
        }
        page.addProperty("watchlist", inWatchlist);
        page.addProperty("report_error", pair(server, "error_reports", "user", user, "media", media) != null);
        return page;
    }

    /** The titles sharing a genre with the title, best rated first, with the user's ratings. */
    static Object similar(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject title = title(server, r.query.get("media"));
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> titles = server.store.table("titles");
        synchronized (titles) {
            for (JsonObject other : titles) {
                if (other == title) {
                    continue;
                }
                boolean shared = false;
                for (JsonElement g : array(other, "genres")) {
                    shared |= array(title, "genres").contains(g);
                }
                if (shared) {
                    rows.add(tile(server, user, other));
                }
            }
        }
        rows.sort((a, b) -> Float.compare(b.get("rating").getAsFloat(), a.get("rating").getAsFloat()));
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** {"medias": [{"tmdb_id", "media_type"}]}: the tiles of those titles, in the order asked. */
    static Object mediaTiles(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = com.google.gson.JsonParser.parseString(r.bodyText()).getAsJsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement asked : array(body, "medias")) {
            String tmdbId = string(asked.getAsJsonObject(), "tmdb_id");
            String type = string(asked.getAsJsonObject(), "media_type");
            for (JsonObject title : server.store.table("titles")) {
                if (tmdbId != null && tmdbId.equals(string(title, "tmdb_id")) && String.valueOf(type).equals(string(title, "media_type"))) {
                    out.add(tile(server, user, title));
                }
            }
        }
        return CoreEndpoints.ok(server, out);
    }

    /** A title as the app's list tile (TrendingContentData). */
    static JsonObject tile(BackendServer server, String user, JsonObject title) {
        String media = string(title, "uuid");
        JsonObject t = new JsonObject();
        t.addProperty("media", media);
        t.addProperty("uuid", media);
        t.add("tmdb_id", title.get("tmdb_id"));
        t.addProperty("title", string(title, "title"));
        t.addProperty("unique_title", uniqueTitle(title));
        t.addProperty("media_type", string(title, "media_type"));
        t.addProperty("language", string(title, "language"));
        t.addProperty("poster", image(string(title, "poster_path")));
        t.addProperty("release_date", string(title, "release_date"));
        t.add("release_year", title.get("release_year"));
        t.addProperty("rating", title.has("rating") ? title.get("rating").getAsFloat() : 0);
        t.addProperty("user_rating", userRating(server, user, media));
        t.addProperty("is_rated", userRating(server, user, media) > 0);
        if ("movie".equals(string(title, "media_type")) && title.has("runtime")) {
            t.add("movie_runtime", title.get("runtime"));
        }
        t.add("genres", genres(server, title));
        t.add("ott_list", platforms(server, title));
        t.addProperty("notify_me", pair(server, "notify_me", "user", user, "media", media) != null);
        t.addProperty("report_error", pair(server, "error_reports", "user", user, "media", media) != null);
        return t;
    }

    /** ?media=&type=cast|crew&page=: one page of the cast or the crew. */
    static Object castCrew(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        JsonObject title = title(server, r.query.get("media"));
        String type = r.query.getOrDefault("type", "cast");
        if (!type.equals("cast") && !type.equals("crew")) {
            throw new BackendServer.Fail(400, "Unknown type " + type);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement credit : array(title, type)) {
            rows.add(castRow(server, credit.getAsJsonObject()));
        }
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    static Object trailers(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        JsonObject title = title(server, r.query.get("media"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement v : array(title, "videos")) {
            rows.add(video(v.getAsJsonObject()));
        }
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** The title's platforms by kind: {"free": [...], "rent": [...], "subscription": [...], "notify_me"}. */
    static JsonObject viewingOptions(BackendServer server, String user, JsonObject title) {
        JsonObject out = new JsonObject();
        out.add("free", new JsonArray());
        out.add("rent", new JsonArray());
        out.add("subscription", new JsonArray());
        JsonObject me = server.store.find("users", "uuid", user);
        JsonArray mine = me == null ? new JsonArray() : array(me, "platforms");
        for (JsonElement a : array(title, "availability")) {
            JsonObject availability = a.getAsJsonObject();
            JsonObject platform = server.store.find("platforms", "uuid", string(availability, "platform"));
            if (platform == null || !out.has(string(availability, "type"))) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("platform_id", string(platform, "uuid"));
            p.addProperty("platform_name", string(platform, "ott_name"));
            p.addProperty("platform_logo", image("/" + string(platform, "code") + ".png"));
            p.addProperty("deep_link", string(availability, "deep_link"));
            p.addProperty("deep_link_id", string(availability, "deep_link_id"));
            p.addProperty("existing_subscription", mine.contains(platform.get("uuid")));
            // A deal on the platform lets the user buy it from here (the row's buy button opens the deals).
            p.addProperty("coupons_available", !where(server, "deals", "platform", string(platform, "uuid")).isEmpty());
            p.add("languages", new JsonArray());
            out.getAsJsonArray(string(availability, "type")).add(p);
        }
        out.addProperty("notify_me", pair(server, "notify_me", "user", user, "media", string(title, "uuid")) != null);
        return out;
    }

    /** A review as the app's review row (ReviewDataModel), seen by user. */
    static JsonObject reviewRow(BackendServer server, String user, JsonObject review) {
        JsonObject out = new JsonObject();
        String media = string(review, "media");
        JsonObject title = server.store.find("titles", "uuid", media);
        JsonObject author = server.store.find("users", "uuid", string(review, "user_id"));
        out.addProperty("comment_id", string(review, "comment_id"));
        out.addProperty("user_id", string(review, "user_id"));
        out.addProperty("user_name", author == null ? "" : string(author, "username"));
        out.addProperty("unique_name", author == null ? "" : string(author, "username"));
        out.addProperty("profile_image", author == null ? null : string(author, "profile_image"));
        out.addProperty("comment", string(review, "comment"));
        out.addProperty("comment_type", string(review, "comment_type"));
        out.addProperty("comment_url", string(review, "comment_url"));
        out.addProperty("duration", string(review, "duration"));
        out.addProperty("commented_at", string(review, "commented_at"));
        out.addProperty("media", media);
        out.addProperty("media_id", media);
        if (title != null) {
            out.addProperty("title", string(title, "title"));
            out.addProperty("media_title", string(title, "title"));
            out.addProperty("unique_title", uniqueTitle(title));
            out.addProperty("media_type", string(title, "media_type"));
            out.addProperty("poster", image(string(title, "poster_path")));
            out.add("tmdb_id", title.get("tmdb_id"));
        }
        out.addProperty("user_rating", userRating(server, string(review, "user_id"), media));
        out.addProperty("rating", userRating(server, string(review, "user_id"), media));
        out.addProperty("total_likes", array(review, "likes").size());
        out.addProperty("is_liked", array(review, "likes").contains(new com.google.gson.JsonPrimitive(user)));
        out.addProperty("is_disliked", array(review, "dislikes").contains(new com.google.gson.JsonPrimitive(user)));
        boolean flagged = false;
        for (JsonElement f : array(review, "flags")) {
            flagged |= user.equals(string(f.getAsJsonObject(), "user"));
        }
        out.addProperty("is_flagged", flagged);
        out.addProperty("is_reported", flagged);
        out.add("likers_data", new JsonArray());
        return out;
    }

    /** ?media=&comment_type=&page=: one page of a title's reviews (of one type if given), newest first. */
    static Object reviews(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String media = string(title(server, r.query.get("media")), "uuid");
        String type = r.query.get("comment_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject review : where(server, "reviews", "media", media)) {
            if (type == null || type.isEmpty() || type.equals("all") || type.equals(string(review, "comment_type"))) {
                rows.add(0, reviewRow(server, user, review));
            }
        }
        rows.sort((a, b) -> String.valueOf(string(b, "commented_at")).compareTo(String.valueOf(string(a, "commented_at"))));
        return CoreEndpoints.ok(server, page(rows, intParam(r, "page", 1), intParam(r, "pagelimit", PAGE_LIMIT)));
    }

    /** {"media"}: marks the title watched for the user, or takes the mark back. */
    static Object watched(BackendServer server, BackendServer.Request r, boolean watched) throws Exception {
        String user = r.requireUser();
        String media = string(title(server, string(r.json(), "media")), "uuid");
        return mark(server, "watched", user, media, "already_watched", watched, watched ? "Marked as watched" : "Removed from watched");
    }

    /**
     * Keeps the user's row {"user", "media"} in the table when on, or takes it away when off;
     * answers {"media", flag: on} with the message.
     */
    static JsonObject mark(BackendServer server, String table, String user, String media, String flag, boolean on, String message) {
        synchronized (server.store.table(table)) {
            JsonObject row = pair(server, table, "user", user, "media", media);
            if (on && row == null) {
                row = new JsonObject();
                row.addProperty("user", user);
                row.addProperty("media", media);
                server.store.table(table).add(row);
            } else if (!on && row != null) {
                server.store.table(table).remove(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("media", media);
        data.addProperty(flag, on);
        JsonObject answer = CoreEndpoints.ok(server, data);
        answer.addProperty("message", message);
        return answer;
    }

    /**
     * {"media", "ratings"}: the user's rating of a title, from 0.1 to 10 (a new one replaces the
     * old). {"media", "like_status"} without ratings is a like (1) or dislike (0) of the title.
     */
    static Object rate(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        String media = string(title(server, string(body, "media")), "uuid");
        JsonObject data = new JsonObject();
        data.addProperty("media", media);
        if (string(body, "ratings") == null) {
            if (string(body, "like_status") == null) {
                throw new BackendServer.Fail(400, "ratings or like_status is required");
            }
            String status = string(body, "like_status");
            if (!status.equals("0") && !status.equals("1")) {
                throw new BackendServer.Fail(400, "like_status must be 0 or 1");
            }
            JsonObject like = pair(server, "media_likes", "user", user, "media", media);
            if (like == null) {
                like = new JsonObject();
                like.addProperty("user", user);
                like.addProperty("media", media);
                server.store.table("media_likes").add(like);
            }
            like.addProperty("like_status", status);
            data.addProperty("like_status", status);
            return CoreEndpoints.ok(server, data);
        }
        float rating;
        try {
            rating = Float.parseFloat(string(body, "ratings"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "Invalid rating");
        }
        if (!(rating > 0 && rating <= 10)) {
            throw new BackendServer.Fail(400, "Rating must be between 0.1 and 10");
        }
        JsonObject row = pair(server, "ratings", "user", user, "media", media);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user", user);
            row.addProperty("media", media);
            server.store.table("ratings").add(row);
        }
        row.addProperty("rating", rating);
        row.addProperty("rated_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        data.addProperty("ratings", rating);
        JsonObject answer = CoreEndpoints.ok(server, data);
        answer.addProperty("message", "Rating saved");
        return answer;
    }
}
