/*
 * Presents a multimap's key-to-collection map as a Map. Lookups, equality, hashing and printing go
 * to the delegate, and the owner's total element count is kept in step. Values come back wrapped
 * by the owner, and removal returns a detached copy.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AsMapView extends AbstractMultiMap {
    public final transient Map delegate;
    public final MultimapOwner owner;

    public AsMapView(MultimapOwner owner, Map map) {
        this.owner = owner;
        this.delegate = map;
    }

    @Override
    public final void clear() {
        Map map = this.delegate;
        MultimapOwner multimapOwner = this.owner;
        // When this view sits directly on the owner's own map, the owner clears everything at
        // once. Otherwise each entry is removed through a MultimapEntryIterator over this view.
        if (map == multimapOwner.map) {
            multimapOwner.clearAll();
            return;
        }
        MultimapEntryIterator multimapEntryIterator = new MultimapEntryIterator(this);
        while (multimapEntryIterator.hasNext()) {
            multimapEntryIterator.next();
            multimapEntryIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.delegate;
        // A null delegate throws here, outside the try, so it is not treated as an absent key.
        Objects.requireNonNull(map);
        boolean contains = false;
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            // Keys the backing map cannot take are treated as absent.
        }
        return contains;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.delegate.equals(obj);
    }

    @Override
    public final Collection get(Object obj) {
        Map map = this.delegate;
        Objects.requireNonNull(map);
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
            // Keys the backing map cannot take are treated as absent.
        }
        Collection collection = (Collection) value;
        // A missing key gives null, not an empty collection. A present one is passed to
        // wrapCollection along with its key.
        if (collection == null) {
            return null;
        }
        return this.owner.wrapCollection(obj, collection);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.createKeySet();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.delegate.remove(obj);
        if (collection == null) {
            return null;
        }
        // Removing a key that holds 3 values returns a new 3-element collection, lowers the
        // owner's size by 3 and empties the old collection. createCollection must return an
        // ArrayList or the cast fails.
        MultimapOwner multimapOwner = this.owner;
        Collection createCollection = multimapOwner.createCollection();
        ((ArrayList) createCollection).addAll(collection);
        multimapOwner.size -= collection.size();
        collection.clear();
        return createCollection;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
