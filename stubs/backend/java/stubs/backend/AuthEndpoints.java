package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * Sign-in, registration and onboarding preferences: one-time codes by mobile number or
 * e-mail, registration, Google (social) sign-in, and the user's content languages, streaming
 * platforms and genres.
 * <p>
 * The sign-in requests travel KMS-encrypted ({"data": base64 ciphertext} made with this server's
 * KMS key) and their answers carry the KMS-encrypted result in data.data, which the app decrypts
 * through the same KMS.
 */
public final class AuthEndpoints {
    private AuthEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("POST", "native_main/loginotp", r -> sendLoginOtp(server, decrypted(server, r)));
        server.route("POST", "native_main/resendotp", r -> resendOtp(store, decrypted(server, r)));
        server.route("POST", "native_main/createaccount", r -> createAccount(server, decrypted(server, r)));
        server.route("POST", "native_main/otplogin", r -> otpLogin(server, decrypted(server, r)));
        server.route("POST", "native_main/socialloginencrypt", r -> socialLogin(server, decrypted(server, r)));
        server.route("GET", "native_main/languagelistv2", r -> languages(server, store.find("users", "uuid", r.requireUser())));
        server.route("POST", "native_main/languagelistv2", r -> savePreference(server, r, "language", "languages"));
        server.route("GET", "native_main/subscriptionlistv2", r -> platforms(server, r));
        server.route("POST", "native_main/subscriptionlistv2", r -> savePreference(server, r, "platform", "platforms"));
        server.route("GET", "images/platforms/*", r -> platformImage(server, r.param(0)));
        server.route("GET", "native_main/genrelistv2", r -> genres(server, store.find("users", "uuid", r.requireUser())));
        server.route("GET", "native_main/nativegenres", r -> genreList(server, store.find("users", "uuid", r.requireUser())));
        server.route("POST", "native_main/genrepreference", r -> savePreference(server, r, "genre_preference", "genre_ids"));
        server.route("POST", "native_main/genrepreferenceurl", r -> savePreference(server, r, "genre_preference", "genre_ids"));
        server.route("GET", "native_main/languages", r -> appLanguages(server, r));
        server.route("GET", "native_main/onboardingmediacount", r -> CoreEndpoints.ok(server,
                String.valueOf(matchingTitles(store, store.find("users", "uuid", r.requireUser())))));
    }

    /** The JSON inside an encrypted request body ({"data": base64 of a KMS ciphertext}). */
    static JsonObject decrypted(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject body = r.json();
        if (!body.has("data") || body.get("data").isJsonNull()) {
            throw new BackendServer.Fail(400, "Request body is not encrypted");
        }
        byte[] plain;
        try {
            plain = server.decrypt(Base64.getDecoder().decode(body.get("data").getAsString()));
        } catch (Exception e) {
            throw new BackendServer.Fail(400, "Request body cannot be decrypted");
        }
        return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The envelope of an answer whose result the app decrypts: {"status": true, "data": {"data": ciphertext}}. */
    static JsonObject encryptedOk(BackendServer server, String message, JsonObject result) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("data", server.encrypt(result.toString()));
        JsonObject o = CoreEndpoints.ok(server, data);
        o.addProperty("message", message);
        return o;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The full number of a user as the app types it: country code and number, e.g. "+919000000001". */
    static String fullMobile(JsonObject user) {
        String code = text(user, "country_code");
        String mobile = text(user, "mobile");
        return mobile == null ? null : (code == null ? "" : code) + mobile;
    }

    /** The user of a number typed with its country code ("+919000000001") or without it. */
    public static JsonObject userByMobile(Store store, String mobile) {
        synchronized (store.table("users")) {
            for (JsonObject user : store.table("users")) {
                if (mobile.equals(fullMobile(user)) || mobile.equals(text(user, "mobile"))) {
                    return user;
                }
            }
        }
        return null;
    }

    static JsonObject userByEmail(Store store, String email) {
        synchronized (store.table("users")) {
            for (JsonObject user : store.table("users")) {
                String e = text(user, "email");
                if (e != null && e.equalsIgnoreCase(email)) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * A new one-time-code request: which contact it went to, by which channel, and the user it signs
     * in (or the account it will create). The code itself is kept by the store under the contact.
     */
    static JsonObject newOtpRequest(Store store, String type, String contact, JsonObject user, JsonObject signup) {
        JsonObject request = new JsonObject();
        request.addProperty("otp_id", store.newId());
        request.addProperty("type", type);
        request.addProperty("contact", contact);
        if (user != null) {
            request.addProperty("user", text(user, "uuid"));
        }
        if (signup != null) {
            request.add("signup", signup);
        }
        store.table("otp_requests").add(request);
        store.issueOtp(contact);
        return request;
    }

    /** POST loginotp {"mobile": "+91..."} or {"email": "..."}: a code for an existing account. */
    static Object sendLoginOtp(BackendServer server, JsonObject body) throws Exception {
        Store store = server.store;
        String type = body.has("mobile") ? "mobile" : body.has("email") ? "email" : null;
        String contact = type == null ? null : text(body, type);
        if (contact == null || contact.trim().isEmpty()) {
            throw new BackendServer.Fail(400, "Enter a valid mobile no. or email");
        }
        contact = contact.trim();
        JsonObject user = type.equals("mobile") ? userByMobile(store, contact) : userByEmail(store, contact);
        if (user == null) {
            throw new BackendServer.Fail(404, "No account found, please sign up first");
        }
        JsonObject request = newOtpRequest(store, type, contact, user, null);
        JsonObject result = new JsonObject();
        result.addProperty("otp_id", text(request, "otp_id"));
        result.addProperty("is_optin", user.has("is_optin") && user.get("is_optin").getAsBoolean());
        return encryptedOk(server, "OTP sent", result);
    }

    /** POST resendotp {"otp_id": ...}: a new code to the same contact. */
    static Object resendOtp(Store store, JsonObject body) throws Exception {
        JsonObject request = store.find("otp_requests", "otp_id", String.valueOf(text(body, "otp_id")));
        if (request == null) {
            throw new BackendServer.Fail(400, "Invalid OTP request");
        }
        store.issueOtp(text(request, "contact"));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "OTP sent successfully");
        return o;
    }

    /** POST createaccount {"username", "mobile", "device_id", "referred_by", ...}: a code to confirm the number. */
    static Object createAccount(BackendServer server, JsonObject body) throws Exception {
        Store store = server.store;
        String username = text(body, "username");
        String mobile = text(body, "mobile");
        if (username == null || username.trim().isEmpty()) {
            throw new BackendServer.Fail(400, "Please enter your name");
        }
        if (mobile == null || !mobile.trim().matches("\\+?[0-9]{6,15}")) {
            throw new BackendServer.Fail(400, "Please enter a valid mobile number");
        }
        mobile = mobile.trim();
        if (userByMobile(store, mobile) != null) {
            throw new BackendServer.Fail(400, "This mobile number is already registered, please log in");
        }
        JsonObject request = newOtpRequest(store, "mobile", mobile, null, body);
        JsonObject result = new JsonObject();
        result.addProperty("otp_id", text(request, "otp_id"));
        return encryptedOk(server, "OTP sent", result);
    }

    /**
     * POST otplogin {"otp_id", "otp", "device_token", "device_id", "is_optin", ...}: checks the code;
     * a registration's code creates the account. Answers with the signed-in user and its tokens.
     */
    static Object otpLogin(BackendServer server, JsonObject body) throws Exception {
        Store store = server.store;
        JsonObject request = store.find("otp_requests", "otp_id", String.valueOf(text(body, "otp_id")));
        if (request == null) {
            throw new BackendServer.Fail(400, "Invalid OTP request");
        }
        String contact = text(request, "contact");
        if (!store.checkOtp(contact, text(body, "otp"))) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("message", "Invalid OTP, please try again");
            return o;
        }
        store.table("otp_requests").remove(request);
        JsonObject user;
        if (request.has("signup")) {
            JsonObject signup = request.getAsJsonObject("signup");
            user = userByMobile(store, contact);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("uuid", store.newId());
                user.addProperty("username", text(signup, "username"));
                user.addProperty("mobile", contact);
                user.addProperty("country_code", "");
                user.addProperty("referred_by", text(signup, "referred_by"));
                user.addProperty("language_preference_done", false);
                user.addProperty("onboarding_done", false);
                store.table("users").add(user);
            }
        } else {
            user = store.find("users", "uuid", text(request, "user"));
            if (user == null) {
                throw new BackendServer.Fail(404, "No account found, please sign up first");
            }
        }
        user.addProperty(text(request, "type").equals("email") ? "email_verified" : "mobile_verified", true);
        if (body.has("is_optin")) {
            user.add("is_optin", body.get("is_optin"));
        }
        keepDevice(user, body);
        return encryptedOk(server, "Login successful", session(server, user, false));
    }

    /**
     * POST socialloginencrypt {"social_id", "social_type", "username", "email", "profile_image",
     * "device_id", "device_token", "social_access_token", "referred_by"}: signs in the account of that
     * social id or e-mail, making it on first sign-in.
     */
    static Object socialLogin(BackendServer server, JsonObject body) throws Exception {
        Store store = server.store;
        String socialId = text(body, "social_id");
        String email = text(body, "email");
        if (socialId == null || socialId.isEmpty()) {
            throw new BackendServer.Fail(400, "Social account id is missing");
        }
        JsonObject user = store.find("users", "social_id", socialId);
        if (user == null && email != null) {
            user = userByEmail(store, email);
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uuid", store.newId());
            String name = text(body, "username");
            user.addProperty("username", name != null ? name : email);
            user.addProperty("email", email);
            user.addProperty("referred_by", text(body, "referred_by"));
            user.addProperty("language_preference_done", false);
            user.addProperty("onboarding_done", false);
            store.table("users").add(user);
        }
        user.addProperty("social_id", socialId);
        user.addProperty("social_type", text(body, "social_type"));
        if (text(body, "profile_image") != null && !text(body, "profile_image").isEmpty()) {
            user.addProperty("profile_image", text(body, "profile_image"));
        }
        if (email != null) {
            user.addProperty("email_verified", true);
        }
        keepDevice(user, body);
        return encryptedOk(server, "Login successful", session(server, user, true));
    }

    static void keepDevice(JsonObject user, JsonObject body) {
        for (String key : new String[]{"device_id", "device_token", "device_type"}) {
            if (text(body, key) != null) {
                user.addProperty(key, text(body, key));
            }
        }
    }

    static boolean hasAny(JsonObject user, String key) {
        return user.has(key) && user.get(key).isJsonArray() && user.getAsJsonArray(key).size() > 0;
    }

    /** The signed-in user as the app reads it (LoginResponseModel), with new access and refresh tokens. */
    static JsonObject session(BackendServer server, JsonObject user, boolean social) {
        Store store = server.store;
        String uuid = text(user, "uuid");
        JsonObject o = new JsonObject();
        o.addProperty("access", store.issueToken(uuid));
        o.addProperty("refresh", store.issueToken(uuid));
        o.addProperty("uuid", uuid);
        o.addProperty("username", text(user, "username"));
        o.addProperty("email", text(user, "email"));
        String mobile = fullMobile(user);
        String digits = mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
        o.addProperty("mobile", digits.isEmpty() ? 0L : Long.parseLong(digits));
        o.addProperty("profile_image", text(user, "profile_image"));
        o.addProperty("email_verified", user.has("email_verified") && user.get("email_verified").getAsBoolean());
        o.addProperty("mobile_verified", user.has("mobile_verified") && user.get("mobile_verified").getAsBoolean());
        boolean langs = hasAny(user, "languages");
        boolean platforms = hasAny(user, "platforms");
        boolean genres = hasAny(user, "genre_ids");
        o.addProperty("langs_pref_set", langs);
        o.addProperty("platforms_pref_set", platforms);
        o.addProperty("genres_pref_set", genres);
        o.addProperty("titles_pref_set", false);
        o.addProperty("is_preference_set", langs && platforms);
        o.addProperty("social_login", social);
        o.addProperty("is_verified", true);
        o.addProperty("is_active", true);
        o.addProperty("frenzi_points", DealsEndpoints.balance(server, text(user, "uuid")));
        o.addProperty("cinescore", user.has("cinescore") ? user.get("cinescore").getAsInt() : 0);
        return o;
    }

    static boolean contains(JsonObject user, String key, String value) {
        if (user == null || !hasAny(user, key)) {
            return false;
        }
        for (JsonElement e : user.getAsJsonArray(key)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * GET languagelistv2: every language, the user's own marked selected; its name also as "lang",
     * which the search filter sheets' language list shows; and every genre as genrelistv2 lists them
     * (the watchlist landing reads its language and genre rows from this one answer).
     */
    static Object languages(BackendServer server, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject language : server.store.table("languages")) {
            JsonObject row = language.deepCopy();
            row.addProperty("lang", text(language, "language"));
            row.addProperty("selected", contains(user, "languages", text(language, "uuid")));
            row.addProperty("is_prefered", contains(user, "languages", text(language, "uuid")));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("languages", list);
        data.add("genres", ((JsonObject) genres(server, user)).getAsJsonObject("data").get("genres"));
        return CoreEndpoints.ok(server, data);
    }

    /** GET languages?section=new: the languages the app can be shown in ({code, lang}), a plain list. */
    static Object appLanguages(BackendServer server, BackendServer.Request r) throws Exception {
        r.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject language : server.store.table("languages")) {
            JsonObject row = new JsonObject();
            row.addProperty("code", text(language, "code"));
            row.addProperty("lang", text(language, "language"));
            list.add(row);
        }
        return CoreEndpoints.ok(server, list);
    }

    /**
     * GET subscriptionlistv2?page=&pagelimit=: the platforms, a page at a time, the user's own
     * marked; a platform without an image gets its placeholder from this server.
     */
    static Object platforms(BackendServer server, BackendServer.Request r) throws Exception {
        JsonObject user = server.store.find("users", "uuid", r.requireUser());
        List<JsonObject> all = server.store.table("platforms");
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        int limit = Math.max(1, Integer.parseInt(r.query.getOrDefault("pagelimit", "10")));
        JsonArray results = new JsonArray();
        synchronized (all) {
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
                JsonObject row = all.get(i).deepCopy();
                row.addProperty("existing_subscription", contains(user, "platforms", text(row, "uuid")));
                if (!row.has("image")) {
                    row.addProperty("image", server.baseUrl() + "images/platforms/" + text(row, "uuid") + ".png");
                }
                results.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.add("pagination", pagination(page, limit, all.size()));
        return CoreEndpoints.ok(server, data);
    }

    /**
     * GET images/platforms/{uuid}.png: a platform's placeholder logo, a small PNG of one solid
     * colour: the platform's "colour" ("#rrggbb"), or one picked from its uuid.
     */
    static byte[] platformImage(BackendServer server, String file) throws Exception {
        String uuid = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        JsonObject platform = server.store.find("platforms", "uuid", uuid);
        if (platform == null) {
            throw new BackendServer.Fail(404, "No such platform");
        }
        String colour = text(platform, "colour");
        return solidPng(colour != null ? Integer.parseInt(colour.substring(1), 16) : hueOf(uuid));
    }

    /** A colour picked from an id. */
    static int hueOf(String id) {
        return java.awt.Color.HSBtoRGB((id.hashCode() & 0xff) / 256f, 0.6f, 0.8f);
    }

    /** A 96x96 PNG of one colour. */
    static byte[] solidPng(int rgb) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The pagination block the app's PaginationDataModel reads. */
    static JsonObject pagination(int page, int limit, int total) {
        int pages = Math.max(1, (total + limit - 1) / limit);
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("total_pages", pages);
        p.addProperty("total_entries", total);
        p.addProperty("is_next_page", page < pages);
        p.addProperty("is_previous_page", String.valueOf(page > 1));
        p.addProperty("start_index", Math.min(total, (page - 1) * limit + 1));
        p.addProperty("end_index", Math.min(total, page * limit));
        return p;
    }

    /** GET genrelistv2: every genre (tmdb_id is its id), the user's own marked selected. */
    static Object genres(BackendServer server, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject genre : server.store.table("genres")) {
            JsonObject row = new JsonObject();
            String id = text(genre, "id");
            row.addProperty("uuid", "g-" + id);
            row.addProperty("tmdb_id", id);
            row.addProperty("genre", text(genre, "genre"));
            row.addProperty("selected", contains(user, "genre_ids", id));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("genres", list);
        return CoreEndpoints.ok(server, data);
    }

    /** GET nativegenres (the watchlist page's genre filter): genrelistv2's genres as a plain list under data. */
    static Object genreList(BackendServer server, JsonObject user) {
        JsonObject answer = (JsonObject) genres(server, user);
        answer.add("data", answer.getAsJsonObject("data").get("genres"));
        return answer;
    }

    /**
     * POST of a preference list ({"language": [uuids]}, {"platform": [uuids]},
     * {"genre_preference": [tmdb ids]}): replaces the user's list; each value must name a known row.
     */
    static Object savePreference(BackendServer server, BackendServer.Request r, String bodyKey, String userKey) throws Exception {
        Store store = server.store;
        JsonObject user = store.find("users", "uuid", r.requireUser());
        if (user == null) {
            throw new BackendServer.Fail(401, "Unauthorized");
        }
        JsonObject body = r.json();
        if (!body.has(bodyKey) || !body.get(bodyKey).isJsonArray()) {
            throw new BackendServer.Fail(400, bodyKey + " is required");
        }
        String table = userKey.equals("languages") ? "languages" : userKey.equals("platforms") ? "platforms" : "genres";
        String field = table.equals("genres") ? "id" : "uuid";
        JsonArray values = new JsonArray();
        for (JsonElement e : body.getAsJsonArray(bodyKey)) {
            if (store.find(table, field, e.getAsString()) == null) {
                throw new BackendServer.Fail(400, "Unknown " + bodyKey + " " + e.getAsString());
            }
            values.add(e.getAsString());
        }
        user.add(userKey, values);
        if (userKey.equals("languages")) {
            user.addProperty("language_preference_done", values.size() > 0);
        } else if (userKey.equals("platforms")) {
            user.addProperty("onboarding_done", values.size() > 0 && hasAny(user, "languages"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Preferences saved");
        // The language and genre sheets read the saved list back from the answer (data.languages,
        // data.genres), as their GETs give it.
        if (!table.equals("platforms")) {
            o.add("data", ((JsonObject) (table.equals("languages") ? languages(server, user) : genres(server, user))).get("data"));
        }
        return o;
    }

    /** How many titles are in one of the user's languages and on one of the user's platforms (no list: any). */
    static int matchingTitles(Store store, JsonObject user) {
        int count = 0;
        synchronized (store.table("titles")) {
            for (JsonObject title : store.table("titles")) {
                JsonObject language = store.find("languages", "code", text(title, "language"));
                boolean langOk = !hasAny(user, "languages")
                        || (language != null && contains(user, "languages", text(language, "uuid")));
                boolean platformOk = !hasAny(user, "platforms");
                if (!platformOk && title.has("platforms")) {
                    for (JsonElement p : title.getAsJsonArray("platforms")) {
                        platformOk |= contains(user, "platforms", p.getAsString());
                    }
                }
                if (langOk && platformOk) {
                    count++;
                }
            }
        }
        return count;
    }
}
