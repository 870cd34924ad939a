package app.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * A JSON value from the backend: the response envelope that every callback receives and each
 * value read from it ({@code get("data").getAsJsonObject().get("results")}). It is a view over a
 * gson tree; the callers read it under two sets of accessor names (gson's {@code getAsBoolean} and
 * the shorter {@code asBoolean}), which are the same reads.
 */
public final class JsonResponse {

    /** The gson tree this value stands for. */
    public final JsonElement element;

    public JsonResponse() {
        this(new JsonObject());
    }

    public JsonResponse(JsonElement element) {
        this.element = element;
    }

    /** Wraps a gson value; null (a missing key) stays null, as gson's own get does. */
    public static JsonResponse of(JsonElement element) {
        return element == null ? null : new JsonResponse(element);
    }

    public static JsonResponse parse(String json) {
        return of(JsonParser.parseString(json));
    }

    /** The member under key, or null when this object has none. */
    public JsonResponse get(String key) {
        return of(element.getAsJsonObject().get(key));
    }

    public boolean has(String key) {
        return element.getAsJsonObject().has(key);
    }

    public void add(String key, JsonResponse value) {
        element.getAsJsonObject().add(key, value == null ? null : value.element);
    }

    public void addProperty(String key, String value) {
        element.getAsJsonObject().addProperty(key, value);
    }

    public void addProperty(String key, Number value) {
        element.getAsJsonObject().addProperty(key, value);
    }

    public void addProperty(String key, Boolean value) {
        element.getAsJsonObject().addProperty(key, value);
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return element.getAsJsonObject().entrySet();
    }

    public int size() {
        return element.isJsonArray() ? element.getAsJsonArray().size() : element.getAsJsonObject().size();
    }

    public boolean isJsonNull() {
        return element.isJsonNull();
    }

    public boolean isJsonObject() {
        return element.isJsonObject();
    }

    public boolean isJsonArray() {
        return element.isJsonArray();
    }

    public boolean isJsonPrimitive() {
        return element.isJsonPrimitive();
    }

    public boolean getAsBoolean() {
        return element.getAsBoolean();
    }

    public boolean asBoolean() {
        return element.getAsBoolean();
    }

    public boolean getBoolean() {
        return element.getAsBoolean();
    }

    public String getAsString() {
        return element.getAsString();
    }

    public String asString() {
        return element.getAsString();
    }

    public String getString() {
        return element.getAsString();
    }

    public int getAsInt() {
        return element.getAsInt();
    }

    public int asInt() {
        return element.getAsInt();
    }

    public int getInt() {
        return element.getAsInt();
    }

    public long getAsLong() {
        return element.getAsLong();
    }

    public double getAsDouble() {
        return element.getAsDouble();
    }

    public JsonResponse getAsJsonObject() {
        return new JsonResponse(element.getAsJsonObject());
    }

    public JsonResponse asObject() {
        return getAsJsonObject();
    }

    public JsonResponse getAsObject() {
        return getAsJsonObject();
    }

    public JsonResponse getObject() {
        return getAsJsonObject();
    }

    /** The object under key (gson's getAsJsonObject(memberName)). */
    public JsonResponse getAsJsonObject(String key) {
        return new JsonResponse(element.getAsJsonObject().getAsJsonObject(key));
    }

    public JsonResponse getObject(String key) {
        return getAsJsonObject(key);
    }

    public JsonArray getAsJsonArray() {
        return element.getAsJsonArray();
    }

    public JsonArray asArray() {
        return element.getAsJsonArray();
    }

    public JsonArray getAsArray() {
        return element.getAsJsonArray();
    }

    /** The array under key (gson's getAsJsonArray(memberName)). */
    public JsonArray getAsJsonArray(String key) {
        return element.getAsJsonObject().getAsJsonArray(key);
    }

    @Override
    public String toString() {
        return element.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonResponse && element.equals(((JsonResponse) o).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    /** Reads and writes the value as the JSON it wraps (Retrofit's gson converter uses it). */
    public static final class Adapter extends TypeAdapter<JsonResponse> {
        @Override
        public void write(JsonWriter out, JsonResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                Streams.write(value.element, out);
            }
        }

        @Override
        public JsonResponse read(JsonReader in) throws IOException {
            return new JsonResponse(Streams.parse(in));
        }
    }
}
