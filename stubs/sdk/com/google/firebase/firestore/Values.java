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
        // Gson also reads private fields, so fields with no public getter are stored here, whereas
        // Firestore maps only public getters and public fields.
        JsonElement tree = GSON.toJsonTree(data);
        if (!tree.isJsonObject()) throw new IllegalArgumentException("Invalid data. Data must be a Map or a custom object");
        Map<String, Object> out = (Map<String, Object>) fromJson(tree);
        // Firestore names a custom object's fields after its bean properties (isPinned() is
        // "pinned"), which queries and updates use: those join the fields gson reads.
        for (java.lang.reflect.Method m : data.getClass().getMethods()) {
            String property = property(m);
            if (property != null && !out.containsKey(property)) {
                try {
                    Object value = m.invoke(data);
                    out.put(property, value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                            || value instanceof Map || value instanceof List || value instanceof Date ? value : toFields(value));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return out;
    }

    /** The bean property a public no-argument getter reads (getName, or isName for a boolean). */
    private static String property(java.lang.reflect.Method m) {
        if (m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class || java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
            return null;
        }
        String n = m.getName();
        String rest = n.startsWith("get") ? n.substring(3) : n.startsWith("is") && m.getReturnType() == boolean.class ? n.substring(2) : null;
        return rest == null || rest.isEmpty() ? null : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /** Sets, through the type's bean setters, the fields that gson's names did not take. */
    private static <T> T withSetters(T object, Map<String, Object> fields) {
        for (java.lang.reflect.Method m : object.getClass().getMethods()) {
            if (m.getParameterCount() != 1 || !m.getName().startsWith("set") || m.getName().length() < 4) {
                continue;
            }
            String property = Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
            Object value = fields.get(property);
            Class<?> t = m.getParameterTypes()[0];
            if (value == null || !fields.containsKey(property) || GSON.toJsonTree(object).getAsJsonObject().has(property)) {
                continue;
            }
            try {
                if ((t == boolean.class || t == Boolean.class) && value instanceof Boolean || t == String.class && value instanceof String) {
                    m.invoke(object, value);
                } else if ((t == int.class || t == Integer.class) && value instanceof Number) {
                    m.invoke(object, ((Number) value).intValue());
                } else if ((t == long.class || t == Long.class) && value instanceof Number) {
                    m.invoke(object, ((Number) value).longValue());
                } else if ((t == double.class || t == Double.class) && value instanceof Number) {
                    m.invoke(object, ((Number) value).doubleValue());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return object;
    }

    static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        return withSetters(GSON.fromJson(toJson(fields), type), fields);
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
            // A whole number held as a double, such as 2.0, is read back as the Long 2 here,
            // whereas Firestore keeps a double a double.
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
            // Dotted keys always name nested fields here; Firestore treats them as paths only in
            // update(), while set() stores a dotted key as a single field name.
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
        // Values of different types are ordered by their string forms here, whereas Firestore
        // orders by type first (null, booleans, numbers, timestamps, strings and so on) and
        // matches a range filter only against values of the same type.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a == null ? b == null : a.equals(b);
    }
}
