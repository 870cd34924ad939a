/*
 * Live view of the values stored under one key of a MultimapOwner, backed by delegate. Each
 * successful write changes map.totalSize by the change in size. It also stores the collection in
 * backingMap when it goes from empty to non-empty, and removes the key when it becomes empty. A
 * view with an ancestor forwards those map updates to the root view and checks that the ancestor's
 * delegate has not been replaced. Most reads first call refreshIfEmpty, so an empty root view
 * adopts a collection stored under the key after the view was made.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class WrappedCollection extends AbstractCollection {
    public final WrappedCollection ancestor;
    /**
     * Snapshot of the ancestor's delegate taken at construction; refreshIfEmpty compares against
     * it to detect replacement.
     */
    public final Collection ancestorDelegate;
    /**
     * Not final, because a root view swaps in the collection it finds in backingMap.
     */
    public Collection delegate;
    public final Object key;
    public final MultimapOwner map;

    public WrappedCollection(MultimapOwner multimapOwner, Object obj, Collection collection, WrappedCollection collectionWrapper) {
        this.map = multimapOwner;
        this.key = obj;
        this.delegate = collection;
        this.ancestor = collectionWrapper;
        this.ancestorDelegate = collectionWrapper == null ? null : collectionWrapper.delegate;
    }

    @Override
    public final boolean add(Object obj) {
        // Refreshing first makes the add land in the collection currently stored under the key.
        refreshIfEmpty();
        // Read before adding, so adding the first element also stores the collection in
        // backingMap.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            this.map.totalSize++;
            if (isEmpty) {
                putIntoMap();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty argument returns false before touching the delegate or the size count.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            MultimapOwner keyValueMap = this.map;
            // Adds the actual growth, not the argument's size: a Set delegate holding {a, b} given
            // {a, c, d} grows to 4, so totalSize rises by 2.
            keyValueMap.totalSize = (this.delegate.size() - size) + keyValueMap.totalSize;
            // A size of 0 before the call means the key was absent from backingMap, so it is
            // stored now.
            if (size == 0) {
                putIntoMap();
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        int size = size();
        // Nothing to clear, so totalSize and backingMap stay untouched.
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        this.map.totalSize -= size;
        removeIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refreshIfEmpty();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality and hash are the delegate's, so a view equals any collection the delegate
        // considers equal to its contents.
        refreshIfEmpty();
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshIfEmpty();
        return new PresenterHolder(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshIfEmpty();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            // One element left; the key is dropped from backingMap if this emptied the collection.
            this.map.totalSize--;
            removeIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            MultimapOwner keyValueMap = this.map;
            // The delta is negative here: a size of 5 shrinking to 3 lowers totalSize by 2.
            keyValueMap.totalSize = (this.delegate.size() - size) + keyValueMap.totalSize;
            removeIfEmpty();
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Unlike addAll and removeAll there is no empty-argument shortcut; an empty argument
        // removes every element.
        Objects.requireNonNull(collection);
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            MultimapOwner keyValueMap = this.map;
            keyValueMap.totalSize = (this.delegate.size() - size) + keyValueMap.totalSize;
            removeIfEmpty();
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }

    /**
     * A view with an ancestor refreshes the chain upward first, then throws
     * ConcurrentModificationException if the ancestor's delegate is no longer the one seen at
     * construction. Only the root re-reads backingMap, and only while its delegate is empty,
     * adopting the stored collection if there is one.
     */
    final void refreshIfEmpty() {
        WrappedCollection collectionWrapper = this.ancestor;
        if (collectionWrapper != null) {
            collectionWrapper.refreshIfEmpty();
            if (this.ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.map.backingMap.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    /**
     * Only the root writes to backingMap; a child forwards, so the root's collection is what gets
     * stored under the key.
     */
    final void putIntoMap() {
        WrappedCollection collectionWrapper = this.ancestor;
        if (collectionWrapper != null) {
            collectionWrapper.putIntoMap();
        } else {
            this.map.backingMap.put(this.key, this.delegate);
        }
    }

    /**
     * A child forwards to the root, which drops its key only when the root's own delegate is
     * empty.
     */
    final void removeIfEmpty() {
        WrappedCollection collectionWrapper = this.ancestor;
        if (collectionWrapper != null) {
            collectionWrapper.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.map.backingMap.remove(this.key);
        }
    }
}
