/*
 * ListIterator over a WrappedList: each method calls validateIterator before forwarding to the
 * underlying list iterator held in delegateIterator. add also raises the root multimap's totalSize
 * by one and registers the list in the map when it was empty before.
 */
package app.codec;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends PresenterHolder implements ListIterator {
    public final WrappedList owner;

    public WrappedListIterator(WrappedList list) {
        super(list);
        this.owner = list;
    }

    /**
     * Starts at index by asking the delegate list for its own listIterator(index).
     */
    public WrappedListIterator(WrappedList list, int index) {
        super(list, ((List) list.delegate).listIterator(index));
        this.owner = list;
    }

    @Override
    public final void add(Object obj) {
        // Emptiness is read before inserting, so the first element triggers putIntoMap.
        boolean isEmpty = this.owner.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        WrappedList wrappedList = this.owner;
        MultimapOwner keyValueMap = wrappedList.rootMultimap;
        keyValueMap.totalSize = 1 + keyValueMap.totalSize;
        if (isEmpty) {
            wrappedList.putIntoMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    /**
     * Replaces an element, so neither the size nor totalSize changes.
     */
    @Override
    public final void set(Object obj) {
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }
}
