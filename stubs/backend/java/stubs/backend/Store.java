package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's state, in memory: tables of JSON records seeded from stubs/seed.json
 * (titles, people, platforms, languages, genres, deals, plans, users ...), bearer tokens and
 * one-time codes.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), java.util.Collections.synchronizedList(rows));
        }
    }

    /** The rows of a table (created empty on first use); callers may add and remove rows. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** The first row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        synchronized (table(table)) {
            for (JsonObject row : table(table)) {
                if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** A table as a JSON array (a copy of the list, the same row objects). */
    public JsonArray array(String table) {
        JsonArray out = new JsonArray();
        synchronized (table(table)) {
            table(table).forEach(out::add);
        }
        return out;
    }

    public String newId() {
        return UUID.randomUUID().toString();
    }

    /** Signs a user in: a new bearer token for the user id. */
    public String issueToken(String userId) {
        String token = newId().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public String userForToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    /** Issues a new six-digit one-time code for a phone number or e-mail; it is printed to the log. */
    public String issueOtp(String who) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(who, code);
        System.out.println("backend stand-in: one-time code for " + who + " is " + code);
        return code;
    }

    /** Checks a code; a right code is used up. */
    public boolean checkOtp(String who, String code) {
        if (code != null && code.equals(otps.get(who))) {
            otps.remove(who);
            return true;
        }
        return false;
    }

    /** The code last issued for who and not yet used, or null (tests read it as a user reads an SMS). */
    public String lastOtp(String who) {
        return otps.get(who);
    }
}
