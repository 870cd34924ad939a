/*
 * List that forwards to a delegate list tied to a key and a MultimapOwner, keeping the owner's
 * totalSize in step with every element added or removed. Mutators call refreshIfEmpty first, then
 * adjust totalSize by the actual change. They call putIntoMap when the list goes from empty to
 * non-empty, or removeIfEmpty after a removal.
 */
package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
    /**
     * The same owner passed to super, kept here with its concrete type so that totalSize can be
     * updated.
     */
    public final MultimapOwner rootMultimap;

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness is read before the insert, so putIntoMap runs only when this add makes the
        // list non-empty.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.rootMultimap.totalSize++;
        if (isEmpty) {
            putIntoMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // An empty argument changes nothing and returns false without touching totalSize.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        int intValue;
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            // totalSize grows by the delegate's actual growth. For example, size 2 with 3 added
            // gives 5 - 2 = 3.
            intValue = this.rootMultimap.totalSize + (this.delegate.size() - size);
            MultimapOwner multimapOwner = this.rootMultimap;
            multimapOwner.totalSize = intValue;
            // putIntoMap runs only when the list held no elements before this call.
            if (size == 0) {
                putIntoMap();
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object remove = ((List) this.delegate).remove(i);
        MultimapOwner multimapOwner = this.rootMultimap;
        // The shared count drops by one before removeIfEmpty deals with a list that may now be
        // empty.
        multimapOwner.totalSize--;
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        // Replacing an element keeps the size, so totalSize is unchanged.
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        MultimapOwner multimapOwner = this.rootMultimap;
        Object obj = this.key;
        List subList = ((List) this.delegate).subList(i, i2);
        // The ancestor passed on is this list's own ancestor when it has one, so nested sublists
        // share one ancestor instead of chaining.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        // Throws NullPointerException if the owner is null.
        Objects.requireNonNull(multimapOwner);
        // A RandomAccess sublist gets the ImmutableRandomAccessList wrapper and any other sublist
        // a WrappedList, both tied to the same key and owner.
        return subList instanceof RandomAccess ? new ImmutableRandomAccessList(multimapOwner, obj, subList, wrappedCollection) : new WrappedList(multimapOwner, obj, subList, wrappedCollection);
    }

    public WrappedList(MultimapOwner multimapOwner, Object obj, List ours, WrappedCollection wrappedCollection) {
        super(multimapOwner, obj, ours, wrappedCollection);
        this.rootMultimap = multimapOwner;
    }
}
