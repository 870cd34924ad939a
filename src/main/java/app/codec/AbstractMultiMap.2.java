/*
 * Lazily creates and caches an entry-set view and a values view of this map, building each on
 * first request and returning the same object on later calls.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractMultiMap extends AbstractMap {
    public transient EntrySet entrySetView;
    public transient MapValues valueView;

    @Override
    public final Set entrySet() {
        Set set = this.entrySetView;
        if (set == null) {
            // A concrete subclass must implement MapBacking, or this cast throws
            // ClassCastException on the first call.
            return this.entrySetView = new EntrySet((MapBacking) this);
        }
        return set;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valueView;
        if (collection == null) {
            MapValues mapValues = new MapValues(this);
            this.valueView = mapValues;
            return mapValues;
        }
        return collection;
    }
}
