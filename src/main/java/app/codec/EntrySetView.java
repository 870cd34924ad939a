/*
 * Abstract set view that takes size, emptiness and clearing from the map of MapBackedCollection,
 * so every subclass must also be one; removeAll and retainAll first try the general path and fall
 * back to element-wise work on UnsupportedOperationException.
 */
package app.codec;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import base.BaseSet;
import collect.SetOps;

public abstract class EntrySetView extends BaseSet {
    public EntrySetView() {
        super(1);
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        ((MapBackedCollection) this).map.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((MapBackedCollection) this).map.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // A null collection fails here, before anything is removed.
        Objects.requireNonNull(collection);
        try {
            return SetOps.removeAll(this, collection);
        } catch (UnsupportedOperationException e) {
            boolean changed = false;
            for (Object obj : collection) {
                // The result is true if at least one removal changed the set.
                changed |= remove(obj);
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Fall back to retaining the keys of the matching entries.
            int size = collection.size();
            if (size < 3) {
                SizeChecks.check(size, "expectedSize");
            }
            // Capacity avoids rehashing: size 2 gives 3, size 6 gives ceil(6 / 0.75) = 8, and
            // sizes from 2^30 up are capped at Integer.MAX_VALUE.
            HashSet hashSet = new HashSet(size < 3 ? size + 1 : size < 1073741824 ? (int) Math.ceil(((double) size) / 0.75d) : Integer.MAX_VALUE);
            for (Object obj : collection) {
                // Elements that are not contained entries are ignored, so if none match, retaining
                // the empty key set removes every key.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return ((MapBackedCollection) this).map.multimap.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((MapBackedCollection) this).map.size();
    }
}
