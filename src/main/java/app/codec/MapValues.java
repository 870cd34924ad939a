/*
 * Presents a backing map's values as a live collection: size, contains and clear delegate to the
 * map. Each removal first tries AbstractCollection's iterator-based version. When that iterator
 * refuses removal, it falls back to finding matching entries and removing their keys from the map.
 */
package app.codec;

import drawable.DrawableUtils;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValues extends AbstractCollection {
    public final Map backingMap;

    public MapValues(Map backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return new GenreSheet(this.backingMap.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            // AbstractCollection.remove walks iterator() and calls the iterator's remove. If that
            // throws UnsupportedOperationException, the fallback below runs.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (DrawableUtils.equal(obj, entry.getValue())) {
                    // Only the first entry whose value matches is removed. Returning at once means
                    // the entry-set loop never continues after the map has changed.
                    this.backingMap.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed afterwards, so the map is not changed while its
            // entry set is iterated. Every entry with a listed value goes: removing [1] from {a=1,
            // b=2, c=1} leaves {b=2}.
            HashSet keys = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            return this.backingMap.keySet().removeAll(keys);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet keys = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            // Keeping only the gathered keys drops every entry whose value is not listed.
            // Retaining [1] in {a=1, b=2, c=1} leaves {a=1, c=1} and returns true.
            return this.backingMap.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }
}
