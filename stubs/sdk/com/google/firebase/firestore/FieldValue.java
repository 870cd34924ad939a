/* Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which Maven Central does not serve. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A write-time transform of one field. */
public abstract class FieldValue {
    FieldValue() {
    }

    abstract void applyTo(Map<String, Object> fields, String key);

    public static FieldValue delete() {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> fields, String key) {
                fields.remove(key);
            }
        };
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> fields, String key) {
                // Uses the device clock at the moment the write is applied, unlike Firestore,
                // which fills in the server's commit time.
                fields.put(key, new Date());
            }
        };
    }

    public static FieldValue increment(long by) {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> fields, String key) {
                Object v = fields.get(key);
                // A double already in the field is truncated to a long here, whereas Firestore
                // adds in double arithmetic when the current value is a double.
                fields.put(key, (v instanceof Number ? ((Number) v).longValue() : 0L) + by);
            }
        };
    }

    /** Adds each element not already present. */
    public static FieldValue arrayUnion(Object... elements) {
        List<Object> add = Arrays.asList(elements);
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> fields, String key) {
                List<Object> list = current(fields, key);
                for (Object e : add) {
                    boolean present = false;
                    for (Object x : list) present |= Values.equal(x, e);
                    if (!present) list.add(e);
                }
                fields.put(key, list);
            }
        };
    }

    /** Removes every instance of each element. */
    public static FieldValue arrayRemove(Object... elements) {
        List<Object> remove = Arrays.asList(elements);
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> fields, String key) {
                List<Object> list = current(fields, key);
                list.removeIf(x -> {
                    for (Object e : remove) if (Values.equal(x, e)) return true;
                    return false;
                });
                fields.put(key, list);
            }
        };
    }

    private static List<Object> current(Map<String, Object> fields, String key) {
        Object v = fields.get(key);
        return v instanceof List ? new ArrayList<>((List<?>) v) : new ArrayList<>();
    }
}
