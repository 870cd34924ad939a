package app.async;

import java.util.Map;

/**
 * Attribute bag backed by the given map.
 */
public final class MapBagImpl extends AttributeBag {
    public MapBagImpl(Map<String, Object> map) {
        super(map);
    }
}
