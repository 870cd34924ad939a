/*
 * Wraps a caller-supplied string-keyed map and holds it without copying it, for key lookups; EMPTY
 * starts with one shared ArrayMap, and get returns null for absent keys.
 */
package app.async;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class AttributeBag {
    public final Map<String, Object> map;
    public static final AttributeBag EMPTY = new AttributeBag(new ArrayMap());

    public AttributeBag(Map<String, Object> map) {
        this.map = map;
    }

    public final Object get(String str) {
        return this.map.get(str);
    }

    public final Set<String> keys() {
        return this.map.keySet();
    }

    /**
     * Returns a fixed string whatever the map holds.
     */
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
