/*
 * Set view of a map's keys that answers contains, isEmpty and size from the map itself, so it
 * tracks later changes to that map.
 */
package app.codec;

import java.util.Map;

import base.BaseSet;

public class MapKeySet extends BaseSet {
    public final Map map;

    public MapKeySet(Map map) {
        super(1);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
