/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Conversions between the app's objects and stored fields, and applying field transforms. */
final class Values {
    private static final Gson GSON = new Gson();

    private Values() {
    }

    /** Fields of a map or of a plain object (by its fields, as gson reads them). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        if (data == null) throw new IllegalArgumentException("Provided data must not be null.");
        if (data instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) out.put(String.valueOf(e.getKey()), e.getValue());
            return out;
        }
        JsonElement tree = GSON.toJsonTree(data);
        if (!tree.isJsonObject()) throw new IllegalArgumentException("Invalid data. Data must be a Map or a custom object");
        return (Map<String, Object>) fromJson(tree);
    }

    static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        return GSON.fromJson(toJson(fields), type);
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), fromJson(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(fromJson(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }

    static JsonElement toJson(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), toJson(e.getValue()));
            return o;
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(toJson(x));
            return a;
        }
        if (v instanceof Date) return new JsonPrimitive(((Date) v).getTime());
        if (v instanceof DocumentReference) return new JsonPrimitive(((DocumentReference) v).getPath());
        return GSON.toJsonTree(v);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> m) {
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), deepCopy(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object deepCopy(Object v) {
        if (v instanceof Map) return copy((Map<String, Object>) v);
        if (v instanceof List) return new ArrayList<>((List<Object>) v);
        return v;
    }

    /** Writes data into target: dotted keys reach into nested maps; FieldValues transform. */
    @SuppressWarnings("unchecked")
    static void apply(Map<String, Object> target, Map<String, Object> data, Map<String, Object> before) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String[] parts = e.getKey().split("\\.");
            Map<String, Object> m = target;
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = m.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    m.put(parts[i], next);
                }
                m = (Map<String, Object>) next;
            }
            String key = parts[parts.length - 1];
            Object value = e.getValue();
            if (value instanceof FieldValue) {
                ((FieldValue) value).applyTo(m, key);
            } else {
                m.put(key, normalize(value));
            }
        }
    }

    /** Plain objects inside a map are stored as their fields. */
    private static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof Date
                || v instanceof DocumentReference) return v;
        if (v instanceof Map) {
            Map<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) v) out.add(normalize(x));
            return out;
        }
        return toFields(v);
    }

    /** Reads a possibly dotted field. */
    @SuppressWarnings("unchecked")
    static Object get(Map<String, Object> fields, String field) {
        Object cur = fields;
        for (String part : field.split("\\.")) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<String, Object>) cur).get(part);
        }
        return cur;
    }

    /** Orders numbers, strings, booleans and dates; null and other types first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a.getClass() == b.getClass() && a instanceof Comparable) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a == null ? b == null : a.equals(b);
    }
}
