/* Stand-in for the backend's search (native_main/topsearches, frenzisearch, searchall,
 * recentsearches, the upload screen's hashtag suggestions (discoverposttag), advancedsearch, providerlist, the full search page's mediasearch, personsearch and
 * watchlistsearch, and the title pickers' trendingfeed and userbulklike). */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Searches the rows of "titles" and "people". A user's search history is the rows of
 * "search_history" ({"user", "type": person|media|watchlist|tag, "id", "searched_at"}), newest last;
 * the search screen removes one of them through clearsearchhistory ({"id", "type"}, ProfileEndpoints).
 * A search's first page records its best match (the first result) there, once per item: searching
 * it again makes it the newest.
 */
public final class SearchEndpoints {
    private SearchEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "native_main/topsearches", r -> topSearches(server, r));
        server.route("GET", "native_main/discoverposttag", r -> hashtags(server, r));
        server.route("GET", "native_main/frenzisearch", r -> suggestions(server, r));
        server.route("GET", "native_main/groupfeed", r -> filters(server, r));
        server.route("GET", "native_main/providerlist", r -> providers(server, r));
        server.route("GET", "native_main/searchall", r -> searchAll(server, r));
        server.route("GET", "native_main/recentsearches", r -> recent(server, r));
        server.route("POST", "native_main/advancedsearch", r -> advanced(server, r));
        server.route("GET", "native_main/mediasearch", r -> titles(server, r));
        server.route("GET", "native_main/personsearch", r -> people(server, r));
        server.route("GET", "native_main/watchlistsearch", r -> watchlists(server, r));
        server.route("GET", "native_main/trendingfeed", r -> HomeEndpoints.trending(server, r));
        server.route("POST", "native_main/userbulklike", r -> likeAll(server, r));
    }

    /**
     * {"media_list": [title uuid]}: the user likes each title (rows of "media_likes", as
     * userlikerate keeps them); an unknown title refuses the whole list.
     */
    static Object likeAll(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<String> media = new ArrayList<>();
        JsonObject body = r.json();
        if (body.has("media_list") && body.get("media_list").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("media_list")) {
                media.add(e.getAsString());
            }
        }
        if (media.isEmpty()) {
            throw new BackendServer.Fail(400, "media_list is required");
        }
        for (String id : media) {
            if (server.store.find("titles", "uuid", id) == null) {
                throw new BackendServer.Fail(404, "Title not found");
            }
        }
        for (String id : media) {
            JsonObject like = TitleEndpoints.pair(server, "media_likes", "user", user, "media", id);
            if (like == null) {
                like = new JsonObject();
                like.addProperty("user", user);
                like.addProperty("media", id);
                server.store.table("media_likes").add(like);
            }
            like.addProperty("like_status", "1");
        }
        JsonObject o = CoreEndpoints.ok(server, new JsonObject());
        o.addProperty("message", "Your titles are saved");
        return o;
    }

    /**
     * The search page's filters and sections: {"platforms", "languages", "genres"}, the rows the
     * filter sheet and the "platform", "language" and "genre" sections offer.
     */
    static Object filters(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        JsonArray platforms = new JsonArray();
        rows(server, "platforms").forEach(p -> platforms.add(p.deepCopy()));
        JsonArray languages = new JsonArray();
        rows(server, "languages").forEach(l -> languages.add(l.deepCopy()));
        JsonArray genres = new JsonArray();
        for (JsonObject genre : rows(server, "genres")) {
            JsonObject row = new JsonObject();
            row.addProperty("uuid", "g-" + TitleEndpoints.string(genre, "id"));
            row.addProperty("tmdb_id", TitleEndpoints.string(genre, "id"));
            row.addProperty("genre", TitleEndpoints.string(genre, "genre"));
            genres.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("platforms", platforms);
        data.add("languages", languages);
        data.add("genres", genres);
        return CoreEndpoints.ok(server, data);
    }

    /** Every streaming platform as {"results": [...]} (the search page's platform filter). */
    static Object providers(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        JsonArray results = new JsonArray();
        rows(server, "platforms").forEach(p -> results.add(p.deepCopy()));
        JsonObject data = new JsonObject();
        data.add("results", results);
        return CoreEndpoints.ok(server, data);
    }

    static String query(BackendServer.Request r) throws BackendServer.Fail {
        String q = r.query.get("query");
        if (q == null || q.trim().isEmpty()) {
            throw new BackendServer.Fail(400, "Please enter something to search.");
        }
        return q.trim().toLowerCase(Locale.ROOT);
    }

    static boolean matches(JsonObject row, String field, String q) {
        String value = TitleEndpoints.string(row, field);
        return value != null && value.toLowerCase(Locale.ROOT).contains(q);
    }

    /**
     * One page as {"query", "page", "is_next_page", "results"} (how the search screen reads titles
     * and people; it drops an answer whose query is no longer the one typed).
     */
    static JsonObject simplePage(List<? extends JsonElement> rows, BackendServer.Request r) throws BackendServer.Fail {
        int page = TitleEndpoints.intParam(r, "page", 1);
        int limit = TitleEndpoints.intParam(r, "pagelimit", TitleEndpoints.PAGE_LIMIT);
        JsonObject paged = TitleEndpoints.page(rows, page, limit);
        JsonObject data = new JsonObject();
        data.addProperty("query", r.query.get("query"));
        data.addProperty("page", page);
        data.addProperty("is_next_page", paged.getAsJsonObject("pagination").get("is_next_page").getAsBoolean());
        data.add("results", paged.get("results"));
        return data;
    }

    static List<JsonObject> rows(BackendServer server, String table) {
        List<JsonObject> rows = server.store.table(table);
        synchronized (rows) {
            return new ArrayList<>(rows);
        }
    }

    /** ?query=&page=&pagelimit=: titles whose name holds the query. */
    static Object titles(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String q = query(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject title : rows(server, "titles")) {
            if (matches(title, "title", q)) {
                out.add(TitleEndpoints.tile(server, user, title));
            }
        }
        record(server, r, user, "media", out, "media");
        return CoreEndpoints.ok(server, simplePage(out, r));
    }

    /**
     * ?query=&page=&pagelimit=: the search page's suggestions, titles then people whose name holds
     * the query, each with its type (media or person), which a tap on it reads.
     */
    static Object suggestions(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String q = query(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject title : rows(server, "titles")) {
            if (matches(title, "title", q)) {
                JsonObject tile = TitleEndpoints.tile(server, user, title);
                tile.addProperty("type", "media");
                out.add(tile);
            }
        }
        for (JsonObject p : rows(server, "people")) {
            if (matches(p, "name", q)) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "person");
                item.addProperty("uuid", TitleEndpoints.string(p, "uuid"));
                item.addProperty("person", TitleEndpoints.string(p, "uuid"));
                item.addProperty("title", TitleEndpoints.string(p, "name"));
                item.addProperty("role", TitleEndpoints.string(p, "known_for"));
                item.addProperty("poster", TitleEndpoints.image(TitleEndpoints.string(p, "profile_path")));
                out.add(item);
            }
        }
        if (!out.isEmpty()) {
            record(server, r, user, TitleEndpoints.string(out.get(0), "type"), out, "uuid");
        }
        return CoreEndpoints.ok(server, simplePage(out, r));
    }

    /** On a search's first page, records its first result (whose id is under key) as the user's search. */
    static void record(BackendServer server, BackendServer.Request r, String user, String type, List<JsonObject> results, String key)
            throws BackendServer.Fail {
        if (!results.isEmpty() && TitleEndpoints.intParam(r, "page", 1) == 1) {
            recordSearch(server, user, type, TitleEndpoints.string(results.get(0), key));
        }
    }

    /** Adds a search to the user's history as the newest, dropping an older row of the same item. */
    static void recordSearch(BackendServer server, String user, String type, String id) {
        List<JsonObject> history = server.store.table("search_history");
        JsonObject row = new JsonObject();
        row.addProperty("user", user);
        row.addProperty("type", type);
        row.addProperty("id", id);
        row.addProperty("searched_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        synchronized (history) {
            history.removeIf(h -> user.equals(TitleEndpoints.string(h, "user")) && type.equals(TitleEndpoints.string(h, "type"))
                    && id.equals(TitleEndpoints.string(h, "id")));
            history.add(row);
        }
    }

    /** A person as the search screen's PersonModel. */
    static JsonObject person(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", TitleEndpoints.string(p, "uuid"));
        o.addProperty("tmdb_id", TitleEndpoints.string(p, "tmdb_id"));
        o.addProperty("name", TitleEndpoints.string(p, "name"));
        o.addProperty("department", TitleEndpoints.string(p, "known_for"));
        o.addProperty("poster", TitleEndpoints.image(TitleEndpoints.string(p, "profile_path")));
        return o;
    }

    /** ?query=&search_type=person|media&page=&pagelimit=: people by name, or titles. */
    static Object searchAll(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        if (!"person".equals(r.query.get("search_type"))) {
            return titles(server, r);
        }
        return people(server, r);
    }

    /** ?query=&page=&pagelimit=: the lists the user may see whose name holds the query. */
    static Object watchlists(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String q = query(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject list : WatchlistEndpoints.newestFirst(server)) {
            if ((list.get("is_public").getAsBoolean() || WatchlistEndpoints.isMember(list, user)) && matches(list, "category_name", q)) {
                out.add(WatchlistEndpoints.row(server, user, list));
            }
        }
        record(server, r, user, "watchlist", out, "uuid");
        return CoreEndpoints.ok(server, simplePage(out, r));
    }

    /** ?query=&page=&pagelimit=: people whose name holds the query. */
    static Object people(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        String q = query(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows(server, "people")) {
            if (matches(p, "name", q)) {
                out.add(person(p));
            }
        }
        record(server, r, user, "person", out, "uuid");
        return CoreEndpoints.ok(server, simplePage(out, r));
    }

    /**
     * ?search=&page=: the rows of "hashtags" ({"uuid", "tag"}) whose tag starts with the typed
     * prefix (a leading '#' and case ignored; an empty prefix gives every tag), as the upload
     * screen's hashtag suggestions read them (data.results).
     */
    static Object hashtags(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        String q = r.query.get("search") == null ? "" : r.query.get("search").trim().toLowerCase(Locale.ROOT);
        while (q.startsWith("#")) {
            q = q.substring(1);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tag : rows(server, "hashtags")) {
            String value = TitleEndpoints.string(tag, "tag");
            if (value != null && value.toLowerCase(Locale.ROOT).startsWith(q)) {
                out.add(tag.deepCopy());
            }
        }
        return CoreEndpoints.ok(server, simplePage(out, r));
    }

    /** ?page=: titles most searched first (by rows of search_history), then by rating. */
    static Object topSearches(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> history = rows(server, "search_history");
        List<JsonObject> titles = rows(server, "titles");
        Comparator<JsonObject> bySearches = Comparator.comparingLong(t -> history.stream()
                .filter(h -> "media".equals(TitleEndpoints.string(h, "type"))
                        && TitleEndpoints.string(t, "uuid").equals(TitleEndpoints.string(h, "id"))).count());
        titles.sort(bySearches.reversed().thenComparing(
                t -> t.has("rating") ? -t.get("rating").getAsDouble() : 0.0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject title : titles) {
            out.add(TitleEndpoints.tile(server, user, title));
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(out, TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.PAGE_LIMIT));
    }

    /** ?page=: the user's search history, newest first, as tiles that name what was searched and its type. */
    static Object recent(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> history = TitleEndpoints.where(server, "search_history", "user", user);
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject h = history.get(i);
            String type = TitleEndpoints.string(h, "type");
            String id = TitleEndpoints.string(h, "id");
            JsonObject item;
            if ("media".equals(type)) {
                JsonObject title = server.store.find("titles", "uuid", id);
                if (title == null) {
                    continue;
                }
                item = TitleEndpoints.tile(server, user, title);
            } else if ("person".equals(type)) {
                JsonObject p = server.store.find("people", "uuid", id);
                if (p == null) {
                    continue;
                }
                item = new JsonObject();
                item.addProperty("person", id);
                item.addProperty("uuid", id);
                item.addProperty("title", TitleEndpoints.string(p, "name"));
                item.addProperty("poster", TitleEndpoints.image(TitleEndpoints.string(p, "profile_path")));
            } else {
                JsonObject list = "watchlist".equals(type) ? server.store.find(WatchlistEndpoints.TABLE, "uuid", id) : null;
                item = new JsonObject();
                item.addProperty("watchlist".equals(type) ? "watchlist_id" : "tag", id);
                item.addProperty("uuid", id);
                item.addProperty("title", list == null ? id : TitleEndpoints.string(list, "category_name"));
            }
            item.addProperty("type", type);
            out.add(item);
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(out, TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.PAGE_LIMIT));
    }

    static List<String> list(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(key)) {
                out.add(e.getAsString().toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }

    /**
     * ?page= with {"providers": [platform uuid], "genre": [name], "language": [code],
     * "content_type": [movie|tv|all], "exclude_already_watched": "yes"}: the titles that pass every
     * filter given (an empty list passes all).
     */
    static Object advanced(BackendServer server, BackendServer.Request r) throws Exception {
        String user = r.requireUser();
        JsonObject body = r.json();
        List<String> providers = list(body, "providers");
        List<String> genres = list(body, "genre");
        List<String> languages = list(body, "language");
        List<String> types = list(body, "content_type");
        types.remove("all");
        boolean hideWatched = "yes".equals(TitleEndpoints.string(body, "exclude_already_watched"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject title : rows(server, "titles")) {
            String media = TitleEndpoints.string(title, "uuid");
            if (!providers.isEmpty() && !anyIn(TitleEndpoints.array(title, "platforms"), providers, null)) {
                continue;
            }
            if (!genres.isEmpty() && !anyIn(TitleEndpoints.genres(server, title), genres, "name")) {
                continue;
            }
            if (!languages.isEmpty() && !languages.contains(String.valueOf(TitleEndpoints.string(title, "language")))) {
                continue;
            }
            if (!types.isEmpty() && !types.contains(String.valueOf(TitleEndpoints.string(title, "media_type")))) {
                continue;
            }
            if (hideWatched && TitleEndpoints.pair(server, "watched", "user", user, "media", media) != null) {
                continue;
            }
            out.add(TitleEndpoints.tile(server, user, title));
        }
        return CoreEndpoints.ok(server, TitleEndpoints.page(out, TitleEndpoints.intParam(r, "page", 1), TitleEndpoints.PAGE_LIMIT));
    }

    /** Whether an element of values (or its field) is one of wanted, compared in lower case. */
    static boolean anyIn(JsonArray values, List<String> wanted, String field) {
        if (values == null) {
            return false;
        }
        for (JsonElement e : values) {
            String v = field == null ? e.getAsString() : TitleEndpoints.string(e.getAsJsonObject(), field);
            if (v != null && wanted.contains(v.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
