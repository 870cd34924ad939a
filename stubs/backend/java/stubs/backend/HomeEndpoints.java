package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The dashboard and home screen: whether the account is still active, the app version
 * the backend asks for, the signed-in user's profile and what it still lacks, the device and its
 * push token, and the news from the streaming platforms.
 * The activity feed (Feedv2Fragment) reads the user's cinescore from the rows of "watched"
 * ({"user", "media"}): counts, top decades, genres, languages and people of the watched titles,
 * the users who watched the same titles (cinematch), title lists, news and blog posts ("blogs").
 * Polls ("polls", votes in "poll_votes") and quizzes ("quizzes": {"quiz", "title", "subtitle",
 * "timer_in_seconds", "questions": [{"uuid", "question", "image", "frenzi_points", "options":
 * [{"uuid", "option", "is_correct"}]}]}; starts in "quiz_starts" {"user", "quiz"}, answers in
 * "quiz_answers" {"user", "quiz", "question", "option"}). "Notify me" on a title is a row of
 * "notify_me" ({"user", "media"}).
 */
public final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("GET", "native_main/allpreferences", r -> allPreferences(server, user(store, r.requireUser())));
        server.route("GET", "native_main/checkactivateduser/*", r -> accountStatus(server, r.param(0)));
        server.route("GET", "native_main/forceupdate", r -> CoreEndpoints.ok(server, latestVersion(store)));
        server.route("GET", "native_main/userdetails", r -> CoreEndpoints.ok(server, profile(server, user(store, r.requireUser()))));
        server.route("GET", "native_main/profiletracker", r -> CoreEndpoints.ok(server, tracker(server, user(store, r.requireUser()))));
        server.route("POST", "native_main/devicedetails", r -> deviceDetails(server, r));
        server.route("PUT", "native_main/devicetokenupdate", r -> deviceToken(server, r));
        server.route("GET", "native_main/trendingnewsdata", r -> news(server, r));
        server.route("GET", "native_main/blogs", r -> blogs(server, r));
        server.route("GET", "native_main/sectionitems", r -> sectionItems(server, r));
        server.route("GET", "native_main/trendingcollections", r -> collections(server, r));
        server.route("POST", "native_main/collectionsmedia/*", r -> collectionTitles(server, r));
        server.route("POST", "native_main/youtubelistingdetailsbyuser/*", r -> collectionTrailers(server, r));
        server.route("GET", "native_main/cinescore", r -> CoreEndpoints.ok(server, cinescore(server, r.requireUser())));
        server.route("GET", "native_main/mediawatchstatus", r -> CoreEndpoints.ok(server, watchStatus(server, r)));
        server.route("GET", "native_main/cinescoredecade", r -> CoreEndpoints.ok(server, topGroups(server, r.requireUser(), "decade")));
        server.route("GET", "native_main/cinescoregenre", r -> CoreEndpoints.ok(server, topGroups(server, r.requireUser(), "genre")));
        server.route("GET", "native_main/cinescorelanguage", r -> CoreEndpoints.ok(server, topGroups(server, r.requireUser(), "language")));
        server.route("GET", "native_main/cinescoreperson", r -> topPeople(server, r));
        server.route("GET", "native_main/cinescoretopfans", r -> cinematch(server, r));
        server.route("GET", "native_main/mostfavouriteperson", r -> celebrities(server, r));
        server.route("GET", "native_main/trendinglist", r -> trending(server, r));
        server.route("POST", "native_main/cinescoredetail", r -> titleList(server, r, "cinescoredetail"));
        server.route("POST", "native_main/alreadywatched", r -> titleList(server, r, "alreadywatched"));
        server.route("POST", "native_main/haveyouwatched", r -> titleList(server, r, "haveyouwatched"));
        server.route("POST", "native_main/markwatched", r -> markWatched(server, r));
        server.route("POST", "native_main/watchlisttoggle", r -> notifyMe(server, r, "media"));
        server.route("POST", "native_main/toppicks", r -> notifyMe(server, r, "option"));
        server.route("POST", "native_main/medianotifyme", r -> notifyMe(server, r, "media"));
        server.route("POST", "native_main/hiddengems", r -> titleList(server, r, "hiddengems"));
        server.route("POST", "native_main/platformmedia", r -> titleList(server, r, "platformmedia"));
        for (String list : List.of("comingsoon", "fresh", "genremedia", "handpicked", "languagemedia", "populartoday", "topten", "trendinginfriends")) {
            server.route("POST", "native_main/" + list, r -> titleList(server, r, list));
        }
        server.route("GET", "native_main/userpolllist", r -> polls(server, r));
        server.route("POST", "native_main/pollvote", r -> pollVote(server, r));
        server.route("GET", "native_main/userquizlist", r -> quizzes(server, r));
        server.route("GET", "native_main/startquiz", r -> startQuiz(server, r));
        server.route("GET", "native_main/quiz", r -> quizCard(server, r));
        server.route("POST", "native_main/userquizlist", r -> quizAnswer(server, r));
        server.route("POST", "native_main/watchtime", r -> stayTime(server, r));
    }

    /**
     * POST markwatched {"media_id"}: the feed's "have you watched" answer, a watched mark of the
     * title ({"user", "media"} in "watched"), kept once.
     */
    static Object markWatched(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String media = TitleEndpoints.string(TitleEndpoints.title(server, TitleEndpoints.string(r.json(), "media_id")), "uuid");
        synchronized (server.store.table("watched")) {
            if (TitleEndpoints.pair(server, "watched", "user", user, "media", media) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user", user);
                row.addProperty("media", media);
                server.store.table("watched").add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("media", media);
        data.addProperty("already_watched", true);
        JsonObject answer = CoreEndpoints.ok(server, data);
        answer.addProperty("message", "Marked as watched");
        return answer;
    }

    /**
     * POST watchlisttoggle {"media"} (a coming soon card's "notify me") and toppicks {"option"} (an
     * unwatched title's on no platform) and medianotifyme {"media"} (the sharelist tab's viewing-options
     * sheet's "notified"): a row {"user", "media"} in "notify_me" kept, or taken away
     * when the user had one; answers the title's new notify_me, which the title's tiles carry.
     */
    static Object notifyMe(BackendServer server, BackendServer.Request r, String key) throws Exception {
        String user = r.requireUser();
        String media = TitleEndpoints.string(TitleEndpoints.title(server, TitleEndpoints.string(r.json(), key)), "uuid");
        boolean notify = TitleEndpoints.pair(server, "notify_me", "user", user, "media", media) == null;
        return TitleEndpoints.mark(server, "notify_me", user, media, "notify_me", notify,
                notify ? "You will be notified when it releases" : "You will not be notified");
    }

    /**
     * GET allpreferences: every language, genre and platform (the "see all" lists' filter chips),
     * {languages, genres, platforms}, each row marked whether the user prefers it.
     */
    static Object allPreferences(BackendServer server, JsonObject user) {
        JsonObject data = new JsonObject();
        JsonArray languages = new JsonArray();
        for (JsonObject language : server.store.table("languages")) {
            JsonObject row = language.deepCopy();
            row.addProperty("is_prefered", AuthEndpoints.contains(user, "languages", AuthEndpoints.text(language, "uuid")));
            languages.add(row);
        }
        JsonArray genres = new JsonArray();
        for (JsonObject genre : server.store.table("genres")) {
            JsonObject row = new JsonObject();
            String id = AuthEndpoints.text(genre, "id");
            row.addProperty("uuid", "g-" + id);
            row.addProperty("genre_id", id);
            row.addProperty("genre", AuthEndpoints.text(genre, "genre"));
            row.addProperty("is_prefered", AuthEndpoints.contains(user, "genre_ids", id));
            genres.add(row);
        }
        JsonArray platforms = new JsonArray();
        for (JsonObject platform : server.store.table("platforms")) {
            platforms.add(platform.deepCopy());
        }
        data.add("languages", languages);
        data.add("genres", genres);
        data.add("platforms", platforms);
        return CoreEndpoints.ok(server, data);
    }

    static JsonObject user(Store store, String uuid) throws BackendServer.Fail {
        JsonObject user = store.find("users", "uuid", uuid);
        if (user == null) {
            throw new BackendServer.Fail(404, "User not found");
        }
        return user;
    }

    static boolean flag(JsonObject row, String key, boolean otherwise) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsBoolean() : otherwise;
    }

    static int number(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    /** GET checkactivateduser/{uuid}: {"is_active"}; an account is active until it is deactivated. */
    static Object accountStatus(BackendServer server, String uuid) throws BackendServer.Fail {
        JsonObject data = new JsonObject();
        data.addProperty("is_active", flag(user(server.store, uuid), "is_active", true));
        return CoreEndpoints.ok(server, data);
    }

    /** GET forceupdate: the newest published version and whether it must be installed. */
    static JsonObject latestVersion(Store store) throws BackendServer.Fail {
        JsonObject latest = null;
        synchronized (store.table("app_versions")) {
            for (JsonObject version : store.table("app_versions")) {
                if (latest == null || number(version, "version_code") > number(latest, "version_code")) {
                    latest = version;
                }
            }
        }
        if (latest == null) {
            throw new BackendServer.Fail(404, "No version published");
        }
        JsonObject data = new JsonObject();
        data.addProperty("version_code", number(latest, "version_code"));
        data.addProperty("force_update", flag(latest, "force_update", false));
        return data;
    }

    /**
     * GET userdetails: the profile the home header, the dashboard and the settings show
     * (UserProfileData); frenzi_points is the sum of the user's "points" rows, as the points screen adds them.
     */
    static JsonObject profile(BackendServer server, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : List.of("uuid", "username", "unique_name", "bio", "email", "profile_image", "dob")) {
            o.addProperty(key, AuthEndpoints.text(user, key));
        }
        o.addProperty("mobile", AuthEndpoints.fullMobile(user));
        o.addProperty("cinescore", number(user, "cinescore"));
        o.addProperty("frenzi_points", DealsEndpoints.balance(server, AuthEndpoints.text(user, "uuid")));
        o.addProperty("followers", number(user, "followers"));
        o.addProperty("following", number(user, "following"));
        o.addProperty("allow_post", flag(user, "allow_post", true));
        o.addProperty("is_public", flag(user, "is_public", true));
        o.addProperty("social_login", user.has("social_id"));
        o.addProperty("allow_adult_post", user.has("allow_adult_post") ? AuthEndpoints.text(user, "allow_adult_post") : "no");
        // Minutes between reminders to verify the mobile number; negative turns them off.
        o.addProperty("verification_reminder", user.has("verification_reminder") ? number(user, "verification_reminder") : 30);
        return o;
    }

    /** GET profiletracker: what the account has set and verified (ProfileTrackerDataModel). */
    static JsonObject tracker(BackendServer server, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String key : List.of("uuid", "username", "unique_name", "email", "social_id", "social_type", "profile_image")) {
            o.addProperty(key, AuthEndpoints.text(user, key));
        }
        o.addProperty("mobile", AuthEndpoints.fullMobile(user));
        o.addProperty("email_verified", flag(user, "email_verified", false));
        o.addProperty("mobile_verified", flag(user, "mobile_verified", false));
        o.addProperty("social_login", user.has("social_id"));
        boolean langs = AuthEndpoints.hasAny(user, "languages");
        boolean platforms = AuthEndpoints.hasAny(user, "platforms");
        o.addProperty("langs_pref_set", langs);
        o.addProperty("platforms_pref_set", platforms);
        o.addProperty("genres_pref_set", AuthEndpoints.hasAny(user, "genre_ids"));
        o.addProperty("titles_pref_set", false);
        o.addProperty("is_preference_set", langs && platforms);
        o.addProperty("is_active", flag(user, "is_active", true));
        o.addProperty("frenzi_points", DealsEndpoints.balance(server, AuthEndpoints.text(user, "uuid")));
        // the payment customer kept on the user (subscription/createcustomer), "" until one is made
        o.addProperty("stripe_customer_id", DealsEndpoints.text(user, "stripe_customer_id"));
        return o;
    }

    /** POST devicedetails {"device", "device_type", "ip_address"}: the user's device, one row per user. */
    static Object deviceDetails(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String uuid = r.requireUser();
        JsonObject body = r.json();
        if (AuthEndpoints.text(body, "device") == null || AuthEndpoints.text(body, "device_type") == null) {
            throw new BackendServer.Fail(400, "device and device_type are required");
        }
        List<JsonObject> devices = server.store.table("devices");
        synchronized (devices) {
            devices.removeIf(d -> uuid.equals(AuthEndpoints.text(d, "user")));
            body.addProperty("user", uuid);
            devices.add(body);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Device details saved");
        return o;
    }

    /** PUT devicetokenupdate {"device_token"}: where the user's pushes go. */
    static Object deviceToken(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        JsonObject user = user(server.store, r.requireUser());
        String token = AuthEndpoints.text(r.json(), "device_token");
        if (token == null || token.isEmpty()) {
            throw new BackendServer.Fail(400, "device_token is required");
        }
        user.addProperty("device_token", token);
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Device token updated");
        return o;
    }

    /** GET trendingnewsdata[?pagelimit=N]: the newest news first ({"results": [OttNewsDataModel]}). */
    static Object news(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        r.requireUser();
        int limit = Integer.MAX_VALUE;
        if (r.query.containsKey("pagelimit")) {
            try {
                limit = Integer.parseInt(r.query.get("pagelimit"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail(400, "pagelimit must be a number");
            }
        }
        List<JsonObject> rows = new java.util.ArrayList<>(server.store.table("ott_news"));
        rows.sort((a, b) -> String.valueOf(AuthEndpoints.text(b, "published_at")).compareTo(String.valueOf(AuthEndpoints.text(a, "published_at"))));
        JsonArray results = new JsonArray();
        for (JsonObject row : rows) {
            if (results.size() >= limit) {
                break;
            }
            results.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }

    // The activity feed (Feedv2Fragment).

    /** The titles the user marked watched, the latest mark first. */
    static List<JsonObject> watchedTitles(BackendServer server, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mark : TitleEndpoints.where(server, "watched", "user", user)) {
            JsonObject title = server.store.find("titles", "uuid", TitleEndpoints.string(mark, "media"));
            if (title != null) {
                out.add(0, title);
            }
        }
        return out;
    }

    static Set<String> watchedIds(BackendServer server, String user) {
        Set<String> ids = new HashSet<>();
        for (JsonObject mark : TitleEndpoints.where(server, "watched", "user", user)) {
            ids.add(TitleEndpoints.string(mark, "media"));
        }
        return ids;
    }

    /** How many users marked the title watched. */
    static int watchers(BackendServer server, JsonObject title) {
        return TitleEndpoints.where(server, "watched", "media", TitleEndpoints.string(title, "uuid")).size();
    }

    static float rating(JsonObject title) {
        return title.has("rating") ? title.get("rating").getAsFloat() : 0;
    }

    /** A copy of a table's rows, to sort or to read while other tables are looked up. */
    /**
     * GET trendingcollections?is_trending_collection=1|0: the collections ("collections":
     * {"uuid", "section_heading", "section_sub_heading", "collection_type", "is_trending",
     * "media"}) with that flag, as sections {"collection_uuid", the headings, "collection_type"}.
     */
    static Object collections(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        boolean trending = TitleEndpoints.intParam(r, "is_trending_collection", 1) == 1;
        JsonArray out = new JsonArray();
        for (JsonObject c : rows(server, "collections")) {
            if (c.has("is_trending") && c.get("is_trending").getAsBoolean() == trending) {
                JsonObject section = new JsonObject();
                section.add("collection_uuid", c.get("uuid"));
                section.add("section_heading", c.get("section_heading"));
                section.add("section_sub_heading", c.get("section_sub_heading"));
                section.add("collection_type", c.get("collection_type"));
                out.add(section);
            }
        }
        return CoreEndpoints.ok(server, out);
    }

    /** POST collectionsmedia/<uuid>?page=&pagelimit=: one collection's titles, in its order. */
    static Object collectionTitles(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject collection = server.store.find("collections", "uuid", r.param(0));
        if (collection == null) {
            throw new BackendServer.Fail(404, "No such collection");
        }
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonElement m : TitleEndpoints.array(collection, "media")) {
            JsonObject title = server.store.find("titles", "uuid", m.getAsString());
            if (title != null) {
                tiles.add(TitleEndpoints.tile(server, user, title));
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, TitleEndpoints.intParam(r, "page", 1),
                TitleEndpoints.intParam(r, "pagelimit", 10)));
    }

    /**
     * POST youtubelistingdetailsbyuser/<uuid>?page=&pagelimit=: a trailer collection's videos
     * (a collection whose collection_type is not "collection", "videos": [{"uuid", "youtube_link",
     * "created_at"}]), in its order, as TrailerDataModel rows; "seconds" is how far the user last
     * played the video (the user's latest "trailer_views" row for it, else 0).
     */
    static Object collectionTrailers(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject collection = server.store.find("collections", "uuid", r.param(0));
        if (collection == null || "collection".equals(TitleEndpoints.string(collection, "collection_type"))) {
            throw new BackendServer.Fail(404, "No such trailer collection");
        }
        List<JsonObject> views = TitleEndpoints.where(server, "trailer_views", "user", user);
        List<JsonObject> trailers = new ArrayList<>();
        for (JsonElement v : TitleEndpoints.array(collection, "videos")) {
            JsonObject video = v.getAsJsonObject();
            String uuid = TitleEndpoints.string(video, "uuid");
            int seconds = 0;
            for (JsonObject view : views) {
                if (uuid.equals(TitleEndpoints.string(view, "youtube_listing_detail")) && view.has("seconds")) {
                    seconds = view.get("seconds").getAsInt();
                }
            }
            JsonObject trailer = new JsonObject();
            trailer.addProperty("uuid", uuid);
            trailer.addProperty("listing_id", TitleEndpoints.string(collection, "uuid"));
            trailer.addProperty("youtube_link", TitleEndpoints.string(video, "youtube_link"));
            trailer.addProperty("created_at", TitleEndpoints.string(video, "created_at"));
            trailer.addProperty("updated_at", TitleEndpoints.string(video, "created_at"));
            trailer.addProperty("seconds", seconds);
            trailers.add(trailer);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(trailers, page(r), pageLimit(r)));
    }

    static List<JsonObject> rows(BackendServer server, String table) {
        synchronized (server.store.table(table)) {
            return new ArrayList<>(server.store.table(table));
        }
    }

    static int page(BackendServer.Request r) throws BackendServer.Fail {
        return TitleEndpoints.intParam(r, "page", 1);
    }

    static int pageLimit(BackendServer.Request r) throws BackendServer.Fail {
        return TitleEndpoints.intParam(r, "pagelimit", TitleEndpoints.PAGE_LIMIT);
    }

    /** News rows, newest first. */
    static List<JsonObject> newestFirst(BackendServer server, String table) {
        List<JsonObject> rows = rows(server, table);
        rows.sort(Comparator.comparing((JsonObject n) -> String.valueOf(AuthEndpoints.text(n, "published_at"))).reversed());
        return rows;
    }

    /**
     * GET blogs?is_blog=true|false: the app's own blog posts ("blogs") or the streaming platforms'
     * news ("ott_news"), newest first ({"results": [OttNewsDataModel]}).
     */
    static Object blogs(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        r.requireUser();
        String isBlog = r.query.getOrDefault("is_blog", "false");
        if (!isBlog.equals("true") && !isBlog.equals("false")) {
            throw new BackendServer.Fail(400, "is_blog must be true or false");
        }
        JsonArray results = new JsonArray();
        newestFirst(server, isBlog.equals("true") ? "blogs" : "ott_news").forEach(results::add);
        JsonObject data = new JsonObject();
        data.addProperty("count", results.size());
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }

    /**
     * GET sectionitems?section=&page=&pagelimit=: one page of the news of a feed section, newest
     * first; without a section (the feed sends "null") the news that belong to no section.
     */
    static Object sectionItems(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        r.requireUser();
        String section = r.query.get("section");
        boolean none = section == null || section.isEmpty() || section.equals("null");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : newestFirst(server, "ott_news")) {
            String own = AuthEndpoints.text(news, "section");
            if (none ? own == null : section.equals(own)) {
                rows.add(news);
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(rows, page(r), pageLimit(r)));
    }

    /**
     * GET cinescore: the user's cinescore (FilmographyDataModel): the movies and shows watched,
     * the minutes of the movies, the user's own watchlists and searches.
     */
    static JsonObject cinescore(BackendServer server, String uuid) throws BackendServer.Fail {
        JsonObject user = user(server.store, uuid);
        int movies = 0;
        int shows = 0;
        int minutes = 0;
        for (JsonObject title : watchedTitles(server, uuid)) {
            if ("tv".equals(TitleEndpoints.string(title, "media_type"))) {
                shows++;
            } else {
                movies++;
                minutes += number(title, "runtime");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("username", AuthEndpoints.text(user, "username"));
        o.addProperty("profile_image", AuthEndpoints.text(user, "profile_image"));
        o.addProperty("total_watched_movie", movies);
        o.addProperty("total_watched_tv", shows);
        o.addProperty("total_watched", movies + shows);
        o.addProperty("time_in_minutes", minutes);
        o.addProperty("total_watchlists", TitleEndpoints.where(server, "watchlists", "owner", uuid).size());
        o.addProperty("total_searches", TitleEndpoints.where(server, "search_history", "user", uuid).size());
        return o;
    }

    /**
     * GET mediawatchstatus?media=: as the feed's "have watched" pager turns to a watched title, the
     * user's watching so far (ActivityDataModel): the most points still to earn by reviewing the
     * watched titles not yet reviewed (MEDIA_REVIEW_POINTS each), the person most often in their
     * cast and the director most often in their crew, and the user's date of birth, whose section
     * shows on the birthday itself.
     */
    static JsonObject watchStatus(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String uuid = r.requireUser();
        JsonObject user = user(server.store, uuid);
        TitleEndpoints.title(server, r.query.get("media"));
        Map<String, Integer> actors = new LinkedHashMap<>();
        Map<String, Integer> directors = new LinkedHashMap<>();
        int unreviewed = 0;
        for (JsonObject title : watchedTitles(server, uuid)) {
            if (TitleEndpoints.pair(server, "reviews", "user_id", uuid, "media", TitleEndpoints.string(title, "uuid")) == null) {
                unreviewed++;
            }
            for (JsonElement credit : TitleEndpoints.array(title, "cast")) {
                actors.merge(TitleEndpoints.string(credit.getAsJsonObject(), "person"), 1, Integer::sum);
            }
            for (JsonElement credit : TitleEndpoints.array(title, "crew")) {
                if ("Director".equalsIgnoreCase(TitleEndpoints.string(credit.getAsJsonObject(), "role"))) {
                    directors.merge(TitleEndpoints.string(credit.getAsJsonObject(), "person"), 1, Integer::sum);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("max_earn_limit", unreviewed * TitleEndpoints.MEDIA_REVIEW_POINTS);
        for (String role : List.of("actor", "director")) {
            Map<String, Integer> counts = role.equals("actor") ? actors : directors;
            String best = null;
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                if (best == null || e.getValue() > counts.get(best)) {
                    best = e.getKey();
                }
            }
            JsonObject person = best == null ? null : server.store.find("people", "uuid", best);
            o.addProperty(role + "_id", best);
            o.addProperty(role + "_name", person == null ? null : TitleEndpoints.string(person, "name"));
        }
        String dob = AuthEndpoints.text(user, "dob") == null ? "" : AuthEndpoints.text(user, "dob");
        JsonObject dobData = new JsonObject();
        dobData.addProperty("dob_available", !dob.isEmpty());
        dobData.addProperty("dob", dob);
        o.add("dob_data", dobData);
        o.addProperty("show_section", dob.length() >= 10 && dob.substring(5, 10).equals(java.time.LocalDate.now().toString().substring(5, 10)));
        return o;
    }

    /** The decade ("202" for 2020 to 2029, as the app adds "0s"), genre ids or language code of a title. */
    static List<String> groupKeys(JsonObject title, String kind) {
        List<String> keys = new ArrayList<>();
        if (kind.equals("decade")) {
            if (title.has("release_year")) {
                keys.add(String.valueOf(title.get("release_year").getAsInt() / 10));
            }
        } else if (kind.equals("genre")) {
            for (JsonElement id : TitleEndpoints.array(title, "genres")) {
                keys.add(id.getAsString());
            }
        } else if (TitleEndpoints.string(title, "language") != null) {
            keys.add(TitleEndpoints.string(title, "language"));
        }
        return keys;
    }

    /** A decade (DecadeDataModel), genre (GenresDataModel) or language (LanguageDataModel) row, or null if unknown. */
    static JsonObject groupRow(BackendServer server, String kind, String key) {
        JsonObject row = new JsonObject();
        if (kind.equals("decade")) {
            row.addProperty("decade", key);
        } else if (kind.equals("genre")) {
            JsonObject genre = server.store.find("genres", "id", key);
            if (genre == null) {
                return null;
            }
            row.addProperty("uuid", "g-" + key);
            row.addProperty("genre_id", key);
            row.addProperty("tmdb_id", key);
            row.addProperty("genre", AuthEndpoints.text(genre, "genre"));
        } else {
            JsonObject language = server.store.find("languages", "code", key);
            if (language == null) {
                return null;
            }
            row.addProperty("uuid", AuthEndpoints.text(language, "uuid"));
            row.addProperty("code", key);
            row.addProperty("language", AuthEndpoints.text(language, "language"));
        }
        return row;
    }

    /**
     * GET cinescoredecade / cinescoregenre / cinescorelanguage: the decades, genres or languages of
     * the user's watched titles, most watched first, with the titles watched and the titles the
     * catalogue holds ("views" is the watched count as the feed's lists show it).
     */
    static JsonArray topGroups(BackendServer server, String user, String kind) {
        Map<String, Integer> watched = new LinkedHashMap<>();
        for (JsonObject title : watchedTitles(server, user)) {
            for (String key : groupKeys(title, kind)) {
                watched.merge(key, 1, Integer::sum);
            }
        }
        Map<String, Integer> total = new HashMap<>();
        for (JsonObject title : rows(server, "titles")) {
            for (String key : groupKeys(title, kind)) {
                total.merge(key, 1, Integer::sum);
            }
        }
        List<String> keys = new ArrayList<>(watched.keySet());
        keys.sort(Comparator.comparing((String k) -> -watched.get(k)).thenComparing(Comparator.reverseOrder()));
        JsonArray out = new JsonArray();
        for (String key : keys) {
            JsonObject row = groupRow(server, kind, key);
            if (row != null) {
                row.addProperty("titles_watched", watched.get(key));
                row.addProperty("total_titles", total.getOrDefault(key, 0));
                row.addProperty("views", String.valueOf(watched.get(key)));
                out.add(row);
            }
        }
        return out;
    }

    /** A person as the feed's people rows show them (ActorDetailDataModel), with the user's fan mark ("fans": {"user", "person"}). */
    static JsonObject personRow(BackendServer server, String user, JsonObject person) {
        String id = TitleEndpoints.string(person, "uuid");
        JsonObject o = new JsonObject();
        o.addProperty("uuid", id);
        o.addProperty("person", id);
        o.addProperty("name", TitleEndpoints.string(person, "name"));
        o.addProperty("known_for_department", TitleEndpoints.string(person, "known_for"));
        o.addProperty("birthday", TitleEndpoints.string(person, "birthday"));
        o.addProperty("profile_image", TitleEndpoints.image(TitleEndpoints.string(person, "profile_path")));
        o.addProperty("poster", TitleEndpoints.image(TitleEndpoints.string(person, "profile_path")));
        o.addProperty("total_titles", TitleEndpoints.array(person, "titles").size());
        o.addProperty("total_fans", TitleEndpoints.where(server, "fans", "person", id).size());
        o.addProperty("is_fan", TitleEndpoints.pair(server, "fans", "user", user, "person", id) != null);
        return o;
    }

    /**
     * GET cinescoreperson?section=actor|actress|director&page=&pagelimit=: the people of the user's
     * watched titles (actors and actresses from the cast by their gender, directors from the crew),
     * with the count of those titles each is in, most first.
     */
    static Object topPeople(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        String section = r.query.getOrDefault("section", "");
        if (!List.of("actor", "actress", "director").contains(section)) {
            throw new BackendServer.Fail(400, "section must be actor, actress or director");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject title : watchedTitles(server, user)) {
            Set<String> inTitle = new HashSet<>();
            for (JsonElement credit : TitleEndpoints.array(title, section.equals("director") ? "crew" : "cast")) {
                JsonObject c = credit.getAsJsonObject();
                JsonObject person = server.store.find("people", "uuid", TitleEndpoints.string(c, "person"));
                boolean fits = person != null && (section.equals("director") ? "Director".equalsIgnoreCase(TitleEndpoints.string(c, "role"))
                        : section.equals("actress") == "female".equals(TitleEndpoints.string(person, "gender")));
                if (fits && inTitle.add(TitleEndpoints.string(person, "uuid"))) {
                    counts.merge(TitleEndpoints.string(person, "uuid"), 1, Integer::sum);
                }
            }
        }
        List<JsonObject> people = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject row = personRow(server, user, server.store.find("people", "uuid", e.getKey()));
            row.addProperty("titles_watched", e.getValue());
            row.addProperty("views", String.valueOf(e.getValue()));
            people.add(row);
        }
        people.sort(Comparator.comparing((JsonObject p) -> -number(p, "titles_watched")).thenComparing(p -> AuthEndpoints.text(p, "name")));
        return CoreEndpoints.ok(server, TitleEndpoints.page(people, page(r), pageLimit(r)));
    }

    /** GET mostfavouriteperson[?page=&pagelimit=]: the people with the most fans first. */
    static Object celebrities(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject person : rows(server, "people")) {
            people.add(personRow(server, user, person));
        }
        people.sort(Comparator.comparing((JsonObject p) -> -number(p, "total_fans")).thenComparing(p -> AuthEndpoints.text(p, "name")));
        return CoreEndpoints.ok(server, TitleEndpoints.page(people, page(r), pageLimit(r)));
    }

    static int common(JsonObject a, JsonObject b, String key) {
        Set<String> values = new HashSet<>();
        TitleEndpoints.array(a, key).forEach(v -> values.add(v.getAsString()));
        int n = 0;
        for (JsonElement v : TitleEndpoints.array(b, key)) {
            if (values.contains(v.getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * GET cinescoretopfans?page=&pagelimit=: the other users who watched titles the user watched,
     * best match first (FriendsSearchDataModel); cinematch is the share, in percent, of the titles
     * either of the two watched that both watched. The feed counts these pages from 0: page 0, its
     * first request, is a plain list; a later page n holds the rows from n * pagelimit, as
     * {"pagination", "results"}.
     */
    static Object cinematch(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String uuid = r.requireUser();
        JsonObject me = user(server.store, uuid);
        Set<String> mine = watchedIds(server, uuid);
        List<String> myFriends = TitleEndpoints.following(server, uuid);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject other : rows(server, "users")) {
            String id = AuthEndpoints.text(other, "uuid");
            if (id == null || id.equals(uuid)) {
                continue;
            }
            Set<String> theirs = watchedIds(server, id);
            Set<String> both = new HashSet<>(mine);
            both.retainAll(theirs);
            if (both.isEmpty()) {
                continue;
            }
            Set<String> either = new HashSet<>(mine);
            either.addAll(theirs);
            List<String> friends = new ArrayList<>(TitleEndpoints.following(server, id));
            friends.retainAll(myFriends);
            JsonObject row = new JsonObject();
            row.addProperty("uuid", id);
            row.addProperty("username", AuthEndpoints.text(other, "username"));
            row.addProperty("unique_name", other.has("unique_name") ? AuthEndpoints.text(other, "unique_name") : AuthEndpoints.text(other, "username"));
            row.addProperty("profile_image", AuthEndpoints.text(other, "profile_image"));
            row.addProperty("is_following", TitleEndpoints.pair(server, "follows", "follower", uuid, "following", id) != null);
            row.addProperty("is_followed", TitleEndpoints.pair(server, "follows", "follower", id, "following", uuid) != null);
            row.addProperty("is_requested", TitleEndpoints.pair(server, "follow_requests", "from", uuid, "to", id) != null);
            row.addProperty("has_requested", TitleEndpoints.pair(server, "follow_requests", "from", id, "to", uuid) != null);
            row.addProperty("cinematch", Math.round(100f * both.size() / either.size()));
            row.addProperty("cinescore", theirs.size());
            row.addProperty("common_titles_count", both.size());
            row.addProperty("common_lang_count", common(me, other, "languages"));
            row.addProperty("common_genre_count", common(me, other, "genre_ids"));
            row.addProperty("common_friends", friends.size());
            matches.add(row);
        }
        matches.sort(Comparator.comparing((JsonObject m) -> -number(m, "cinematch")).thenComparing(m -> AuthEndpoints.text(m, "username")));
        int page = TitleEndpoints.intParam(r, "page", 0);
        int limit = pageLimit(r);
        if (page < 0) {
            throw new BackendServer.Fail(400, "Invalid page");
        }
        if (page == 0) {
            JsonArray first = new JsonArray();
            matches.stream().limit(limit).forEach(first::add);
            return CoreEndpoints.ok(server, first);
        }
        JsonObject data = TitleEndpoints.page(matches, page + 1, limit);
        JsonObject pagination = data.getAsJsonObject("pagination");
        pagination.addProperty("page", page);
        pagination.addProperty("next_page", pagination.get("is_next_page").getAsBoolean() ? String.valueOf(page + 1) : null);
        pagination.addProperty("previous_page", String.valueOf(page - 1));
        return CoreEndpoints.ok(server, data);
    }

    /** A title as the feed's tiles show it: the list tile with the user's watched and watchlist marks. */
    static JsonObject feedTile(BackendServer server, String user, JsonObject title, Set<String> watched) {
        String media = TitleEndpoints.string(title, "uuid");
        JsonObject tile = TitleEndpoints.tile(server, user, title);
        tile.addProperty("language", TitleEndpoints.string(title, "language"));
        tile.addProperty("already_watched", watched.contains(media));
        tile.addProperty("total_already_watched", watchers(server, title));
        boolean listed = false;
        for (JsonObject list : rows(server, "watchlists")) {
            listed |= (WatchlistEndpoints.isOwner(list, user) || WatchlistEndpoints.isMember(list, user))
                    && WatchlistEndpoints.contains(TitleEndpoints.array(list, "media"), media);
        }
        tile.addProperty("in_watchlist", listed);
        return tile;
    }

    /** GET trendinglist?page=&pagelimit=: the titles most users watched first, then the best rated. */
    static Object trending(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        Set<String> watched = watchedIds(server, user);
        List<JsonObject> titles = rows(server, "titles");
        titles.sort(Comparator.comparing((JsonObject t) -> -watchers(server, t)).thenComparing(t -> -rating(t)));
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject title : titles) {
            tiles.add(feedTile(server, user, title, watched));
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(tiles, page(r), pageLimit(r)));
    }

    /**
     * POST cinescoredetail|alreadywatched|haveyouwatched?page=&pagelimit=&media_type=all|movie|tv
     * [&exclude_already_watched=yes][&prefered_platforms=yes][&sort=r|d] (body "{}"): a page of tiles.
     * alreadywatched: the user's watched titles, the latest mark first. cinescoredetail: the titles
     * that would raise the user's cinescore, best rated first. haveyouwatched: the titles others
     * watched most, to ask the user about. Except in alreadywatched, exclude_already_watched drops
     * the titles the user watched and prefered_platforms keeps those on the user's platforms.
     */
    static Object titleList(BackendServer server, BackendServer.Request r, String list) throws BackendServer.Fail {
        String uuid = r.requireUser();
        JsonObject user = user(server.store, uuid);
        String mediaType = r.query.getOrDefault("media_type", "all");
        if (!List.of("all", "movie", "tv").contains(mediaType)) {
            throw new BackendServer.Fail(400, "media_type must be all, movie or tv");
        }
        Set<String> watched = watchedIds(server, uuid);
        boolean own = list.equals("alreadywatched");
        List<JsonObject> titles = own ? watchedTitles(server, uuid) : rows(server, "titles");
        if (list.equals("cinescoredetail")) {
            titles.sort(Comparator.comparing((JsonObject t) -> -rating(t)));
        } else if (list.equals("haveyouwatched")) {
            titles.sort(Comparator.comparing((JsonObject t) -> -watchers(server, t)).thenComparing(t -> -rating(t)));
        } else if (list.equals("platformmedia")) {
            titles.sort(Comparator.comparing((JsonObject t) -> String.valueOf(TitleEndpoints.string(t, "release_date"))).reversed());
        } else if (list.equals("hiddengems")) {
            titles.sort(Comparator.comparing((JsonObject t) -> watchers(server, t)).thenComparing(t -> -rating(t)));
        } else {
            explore(server, uuid, list, r, titles);
        }
        // sort=r: the best rated first; sort=d: the newest first (the "see all" lists' sort sheet).
        if ("r".equals(r.query.get("sort"))) {
            titles.sort(Comparator.comparing((JsonObject t) -> -rating(t)));
        } else if ("d".equals(r.query.get("sort"))) {
            titles.sort(Comparator.comparing((JsonObject t) -> String.valueOf(TitleEndpoints.string(t, "release_date"))).reversed());
        }
        // show_latest_first=yes: the titles released in the last year, newest first; =no: the
        // older ones (the rows fill up from the second listing when the first is short).
        String yearAgo = java.time.LocalDate.now().minusYears(1).toString();
        if ("yes".equals(r.query.get("show_latest_first"))) {
            titles.removeIf(t -> String.valueOf(TitleEndpoints.string(t, "release_date")).compareTo(yearAgo) < 0);
            titles.sort(Comparator.comparing((JsonObject t) -> String.valueOf(TitleEndpoints.string(t, "release_date"))).reversed());
        } else if ("no".equals(r.query.get("show_latest_first"))) {
            titles.removeIf(t -> String.valueOf(TitleEndpoints.string(t, "release_date")).compareTo(yearAgo) >= 0);
        }
        // The body's filters: {"service": [platform codes]} keeps the titles on one of them.
        JsonObject filters = r.json();
        Set<String> services = new HashSet<>();
        TitleEndpoints.array(filters, "service").forEach(code -> services.add(code.getAsString()));
        Set<String> platforms = new HashSet<>();
        TitleEndpoints.array(user, "platforms").forEach(p -> platforms.add(p.getAsString()));
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonObject title : titles) {
            boolean onMine = platforms.isEmpty();
            for (JsonElement p : TitleEndpoints.array(title, "platforms")) {
                onMine |= platforms.contains(p.getAsString());
            }
            // platformmedia?platform=<uuid>: the titles on that one platform.
            boolean onService = services.isEmpty() && (!list.equals("platformmedia")
                    || WatchlistEndpoints.contains(TitleEndpoints.array(title, "platforms"), r.query.get("platform")));
            for (JsonElement p : TitleEndpoints.array(title, "platforms")) {
                JsonObject platform = server.store.find("platforms", "uuid", p.getAsString());
                onService |= platform != null && services.contains(AuthEndpoints.text(platform, "code"));
            }
            if (!onService || !mediaType.equals("all") && !mediaType.equals(TitleEndpoints.string(title, "media_type"))
                    || !own && "yes".equals(r.query.get("exclude_already_watched")) && watched.contains(TitleEndpoints.string(title, "uuid"))
                    || !own && "yes".equals(r.query.get("prefered_platforms")) && !onMine) {
                continue;
            }
            tiles.add(feedTile(server, uuid, title, watched));
        }
        if (list.equals("topten") && tiles.size() > 10) {
            tiles.subList(10, tiles.size()).clear();
        }
        JsonObject data = TitleEndpoints.page(tiles, page(r), pageLimit(r));
        if (list.equals("handpicked")) {
            // The handpicked pager reads its page as handpicked_response.response.
            JsonObject handpicked = new JsonObject();
            handpicked.add("response", data.get("results"));
            data.add("handpicked_response", handpicked);
        }
        return CoreEndpoints.ok(server, data);
    }

    /**
     * The explore screen's rows, picked from the titles and put in their order: fresh (released,
     * newest first), coming soon (not yet released, soonest first), handpicked (best rated first),
     * popular today and top 10 (most watched first, then best rated; top 10 keeps ten),
     * trending among friends (the titles the users the user follows watched, the most of them
     * first), languagemedia?language=<uuid> and genremedia?genre=<g-id or id> (that language's or
     * genre's titles, newest first).
     */
    static void explore(BackendServer server, String user, String list, BackendServer.Request r, List<JsonObject> titles) {
        String today = java.time.LocalDate.now().toString();
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject t) -> String.valueOf(TitleEndpoints.string(t, "release_date"))).reversed();
        Comparator<JsonObject> popular = Comparator.comparing((JsonObject t) -> -watchers(server, t)).thenComparing(t -> -rating(t));
        switch (list) {
            case "fresh":
                titles.removeIf(t -> String.valueOf(TitleEndpoints.string(t, "release_date")).compareTo(today) > 0);
                titles.sort(newest);
                break;
            case "comingsoon":
                titles.removeIf(t -> String.valueOf(TitleEndpoints.string(t, "release_date")).compareTo(today) <= 0);
                titles.sort(newest.reversed());
                break;
            case "handpicked":
                titles.sort(Comparator.comparing((JsonObject t) -> -rating(t)));
                break;
            case "trendinginfriends": {
                Map<String, Integer> friends = new HashMap<>();
                for (String friend : TitleEndpoints.following(server, user)) {
                    for (String media : watchedIds(server, friend)) {
                        friends.merge(media, 1, Integer::sum);
                    }
                }
                titles.removeIf(t -> !friends.containsKey(TitleEndpoints.string(t, "uuid")));
                titles.sort(Comparator.comparing((JsonObject t) -> -friends.get(TitleEndpoints.string(t, "uuid"))).thenComparing(popular));
                break;
            }
            case "languagemedia": {
                JsonObject language = server.store.find("languages", "uuid", r.query.get("language"));
                String code = language == null ? r.query.get("language") : AuthEndpoints.text(language, "code");
                titles.removeIf(t -> !String.valueOf(code).equals(TitleEndpoints.string(t, "language")));
                titles.sort(newest);
                break;
            }
            case "genremedia": {
                String genre = String.valueOf(r.query.get("genre")).replaceFirst("^g-", "");
                titles.removeIf(t -> !WatchlistEndpoints.contains(TitleEndpoints.array(t, "genres"), genre));
                titles.sort(newest);
                break;
            }
            default:
                titles.sort(popular);
        }
    }

    /** A poll as the app reads it: its options with their counts and shares, and whether the user voted. */
    static JsonObject poll(BackendServer server, String user, JsonObject row) {
        JsonObject poll = row.deepCopy();
        int total = 0;
        String mine = null;
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject vote : rows(server, "poll_votes")) {
            if (AuthEndpoints.text(row, "poll").equals(AuthEndpoints.text(vote, "poll"))) {
                total++;
                counts.merge(AuthEndpoints.text(vote, "option"), 1, Integer::sum);
                if (user.equals(AuthEndpoints.text(vote, "user"))) {
                    mine = AuthEndpoints.text(vote, "option");
                }
            }
        }
        for (JsonElement element : TitleEndpoints.array(poll, "options")) {
            JsonObject option = element.getAsJsonObject();
            int count = counts.getOrDefault(AuthEndpoints.text(option, "uuid"), 0);
            option.addProperty("select_count", count);
            option.addProperty("select_percent", total == 0 ? 0 : 100.0 * count / total);
            option.addProperty("selected", AuthEndpoints.text(option, "uuid").equals(mine));
        }
        poll.addProperty("total_votes", total);
        poll.addProperty("already_played", mine != null);
        return poll;
    }

    /** GET userpolllist?filter=new|participated&page=: the polls the user has not voted in, or has. */
    static Object polls(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        boolean participated = "participated".equals(r.query.get("filter"));
        List<JsonObject> polls = new ArrayList<>();
        for (JsonObject row : rows(server, "polls")) {
            JsonObject poll = poll(server, user, row);
            if (poll.get("already_played").getAsBoolean() == participated) {
                polls.add(poll);
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(polls, page(r), pageLimit(r)));
    }

    /** POST pollvote {"option"}: the user's one vote in that option's poll; the poll's options and total come back. */
    static Object pollVote(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        String option = AuthEndpoints.text(r.json(), "option");
        for (JsonObject row : rows(server, "polls")) {
            for (JsonElement element : TitleEndpoints.array(row, "options")) {
                if (String.valueOf(option).equals(AuthEndpoints.text(element.getAsJsonObject(), "uuid"))) {
                    if (poll(server, user, row).get("already_played").getAsBoolean()) {
                        throw new BackendServer.Fail(400, "you have already voted in this poll");
                    }
                    JsonObject vote = new JsonObject();
                    vote.addProperty("user", user);
                    vote.addProperty("poll", AuthEndpoints.text(row, "poll"));
                    vote.addProperty("option", option);
                    server.store.table("poll_votes").add(vote);
                    return CoreEndpoints.ok(server, poll(server, user, row));
                }
            }
        }
        throw new BackendServer.Fail(404, "no such poll option");
    }

    /** The quiz row whose question holds the option, or null. */
    static JsonObject[] quizOption(BackendServer server, String option) {
        for (JsonObject quiz : rows(server, "quizzes")) {
            for (JsonElement question : TitleEndpoints.array(quiz, "questions")) {
                for (JsonElement o : TitleEndpoints.array(question.getAsJsonObject(), "options")) {
                    if (String.valueOf(option).equals(AuthEndpoints.text(o.getAsJsonObject(), "uuid"))) {
                        return new JsonObject[] {quiz, question.getAsJsonObject(), o.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    /** A quiz as the app reads it: whether the user started it, and per question whether and how the user answered. */
    static JsonObject quiz(BackendServer server, String user, JsonObject row) {
        JsonObject quiz = row.deepCopy();
        String id = AuthEndpoints.text(row, "quiz");
        quiz.addProperty("quiz_started", TitleEndpoints.pair(server, "quiz_starts", "user", user, "quiz", id) != null);
        int correct = 0;
        int points = 0;
        for (JsonElement element : TitleEndpoints.array(quiz, "questions")) {
            JsonObject question = element.getAsJsonObject();
            JsonObject answer = TitleEndpoints.pair(server, "quiz_answers", "user", user, "question", AuthEndpoints.text(question, "uuid"));
            question.addProperty("already_played", answer != null);
            for (JsonElement o : TitleEndpoints.array(question, "options")) {
                boolean mine = answer != null && AuthEndpoints.text(o.getAsJsonObject(), "uuid").equals(AuthEndpoints.text(answer, "option"));
                o.getAsJsonObject().addProperty("selected", mine);
                if (mine && flag(o.getAsJsonObject(), "is_correct", false)) {
                    correct++;
                    points += number(question, "frenzi_points");
                }
            }
        }
        quiz.addProperty("total_correct", correct);
        quiz.addProperty("total_points_earned", points);
        return quiz;
    }

    /** GET userquizlist?filter=new|participated&page=: the quizzes the user has not started, or has. */
    static Object quizzes(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        boolean participated = "participated".equals(r.query.get("filter"));
        List<JsonObject> quizzes = new ArrayList<>();
        for (JsonObject row : rows(server, "quizzes")) {
            JsonObject quiz = quiz(server, user, row);
            if (quiz.get("quiz_started").getAsBoolean() == participated) {
                quizzes.add(quiz);
            }
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(quizzes, page(r), pageLimit(r)));
    }

    /** GET startquiz?quiz=: the user starts the quiz (once); its questions come back. */
    static Object startQuiz(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        String id = r.query.get("quiz");
        JsonObject row = server.store.find("quizzes", "quiz", id);
        if (row == null) {
            throw new BackendServer.Fail(404, "no such quiz");
        }
        List<JsonObject> starts = server.store.table("quiz_starts");
        synchronized (starts) {
            if (TitleEndpoints.pair(server, "quiz_starts", "user", user, "quiz", id) == null) {
                JsonObject start = new JsonObject();
                start.addProperty("user", user);
                start.addProperty("quiz", id);
                starts.add(start);
            }
        }
        JsonObject answer = CoreEndpoints.ok(server, quiz(server, user, row));
        answer.addProperty("message", "quiz started");
        return answer;
    }

    /**
     * GET quiz?quiz=: the feed card's "start quiz": the user starts the quiz as startquiz starts it,
     * and it comes back as userquizlist gives it (data.results, the one quiz).
     */
    static Object quizCard(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        JsonObject answer = (JsonObject) startQuiz(server, r);
        answer.add("data", TitleEndpoints.page(List.of(answer.get("data")), 1, 1));
        return answer;
    }

    /**
     * POST userquizlist {"option"}: the user's one answer to that option's question of a started
     * quiz; whether it is correct and the user's totals in the quiz come back.
     */
    static Object quizAnswer(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String user = r.requireUser();
        String option = AuthEndpoints.text(r.json(), "option");
        JsonObject[] found = quizOption(server, option);
        if (found == null) {
            throw new BackendServer.Fail(404, "no such quiz option");
        }
        String id = AuthEndpoints.text(found[0], "quiz");
        String question = AuthEndpoints.text(found[1], "uuid");
        if (TitleEndpoints.pair(server, "quiz_starts", "user", user, "quiz", id) == null) {
            throw new BackendServer.Fail(400, "start the quiz first");
        }
        List<JsonObject> answers = server.store.table("quiz_answers");
        synchronized (answers) {
            if (TitleEndpoints.pair(server, "quiz_answers", "user", user, "question", question) != null) {
                throw new BackendServer.Fail(400, "you have already answered this question");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("user", user);
            answer.addProperty("quiz", id);
            answer.addProperty("question", question);
            answer.addProperty("option", option);
            answers.add(answer);
        }
        JsonObject quiz = quiz(server, user, found[0]);
        JsonObject data = new JsonObject();
        data.addProperty("is_correct", flag(found[2], "is_correct", false));
        data.add("total_correct", quiz.get("total_correct"));
        data.add("total_points_earned", quiz.get("total_points_earned"));
        return CoreEndpoints.ok(server, data);
    }

    /** POST watchtime {"section", "seconds"}: time spent on a screen, added to the user's total for it ("stay_times"). */
    static Object stayTime(BackendServer server, BackendServer.Request r) throws BackendServer.Fail {
        String uuid = r.requireUser();
        JsonObject body = r.json();
        String section = AuthEndpoints.text(body, "section");
        int seconds;
        try {
            seconds = Integer.parseInt(String.valueOf(AuthEndpoints.text(body, "seconds")));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "section and seconds are required");
        }
        if (section == null || section.isEmpty() || seconds < 0) {
            throw new BackendServer.Fail(400, "section and seconds are required");
        }
        List<JsonObject> times = server.store.table("stay_times");
        JsonObject row;
        synchronized (times) {
            row = TitleEndpoints.pair(server, "stay_times", "user", uuid, "section", section);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("user", uuid);
                row.addProperty("section", section);
                times.add(row);
            }
            row.addProperty("seconds", number(row, "seconds") + seconds);
            row.addProperty("updated_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        }
        return CoreEndpoints.ok(server, row);
    }
}
