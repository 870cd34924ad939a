/*
 * Read-only Map base: every mutator throws UnsupportedOperationException, and lookups go through
 * the abstract get. The entry, key and value views are built on first use from the entries of the
 * ComingSoonBindingBase subclass and cached in transient fields. Each view builder casts this to
 * ComingSoonBindingBase, so a subclass of any other type fails with ClassCastException on first
 * view access. equals, hashCode and toString all work through the entry set, so they stay
 * consistent with one another.
 */
package app.codec;

import app.util.SetUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map, Serializable {
    /**
     * Views cached after first build; transient, so serialization skips them and they are rebuilt
     * lazily afterwards.
     */
    public transient EntryView entrySetCache;
    public transient KeyView keySetCache;
    public transient CommentAdapter valuesCache;

    @Override
    public abstract Object get(Object obj);

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key whose get returns null counts as absent, so a null value cannot be told apart from
        // a missing key.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Built with the same arguments as in values(), so both methods fill and reuse one cached
        // view.
        CommentAdapter collectionView = this.valuesCache;
        if (collectionView == null) {
            ComingSoonBindingBase immutableMap = (ComingSoonBindingBase) this;
            collectionView = new CommentAdapter(immutableMap.entries, 1, 1);
            this.valuesCache = collectionView;
        }
        return collectionView.contains(obj);
    }

    @Override
    public final Set entrySet() {
        EntryView immutableSet = this.entrySetCache;
        if (immutableSet == null) {
            ComingSoonBindingBase immutableMap = (ComingSoonBindingBase) this;
            immutableSet = new EntryView(immutableMap, immutableMap.entries, 1);
            this.entrySetCache = immutableSet;
        }
        return immutableSet;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Map with an equal entry set, whatever its implementation.
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            return entrySet().equals(map.entrySet());
        }
        return false;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override
    public final int hashCode() {
        // The hash is taken over the same entry set that equals compares, so equal maps hash
        // equally.
        EntryView immutableSet = this.entrySetCache;
        if (immutableSet == null) {
            ComingSoonBindingBase immutableMap = (ComingSoonBindingBase) this;
            immutableSet = new EntryView(immutableMap, immutableMap.entries, 1);
            this.entrySetCache = immutableSet;
        }
        return SetUtils.hashCodeOf(immutableSet);
    }

    @Override
    public final Set keySet() {
        KeyView set = this.keySetCache;
        if (set == null) {
            ComingSoonBindingBase immutableMap = (ComingSoonBindingBase) this;
            // The key view wraps an adapter built with 0 where values() passes 1; only the outer
            // KeyView is cached.
            CommentAdapter collectionView = new CommentAdapter(immutableMap.entries, 0, 1);
            KeyView keyView = new KeyView(immutableMap, collectionView);
            this.keySetCache = keyView;
            return keyView;
        }
        return set;
    }

    @Override
    public final String toString() {
        ArgumentChecks.checkNonNegative(1, "size");
        // Initial capacity is min(1 * 8, 1073741824) = 8 characters; the builder grows as entries
        // are appended.
        StringBuilder append = new StringBuilder((int) Math.min(1 * 8, 1073741824)).append('{');
        // z stays true until the first entry is written, so the separator appears only between
        // entries, e.g. {a=1, b=2}.
        boolean z = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
            if (!z) {
                append.append(", ");
            }
            StringBuilder append2 = append.append(entry.getKey()).append('=');
            append2.append(entry.getValue());
            z = false;
        }
        return append.append('}').toString();
    }

    @Override
    public final Collection values() {
        CommentAdapter collectionView = this.valuesCache;
        if (collectionView == null) {
            ComingSoonBindingBase immutableMap = (ComingSoonBindingBase) this;
            collectionView = new CommentAdapter(immutableMap.entries, 1, 1);
            this.valuesCache = collectionView;
        }
        return collectionView;
    }
}
