/*
 * Immutable set of exactly one element. Size is always 1, and contains, hashCode and toString call
 * methods on that element, so it must be non-null. Both iterators are new SingletonIterator
 * objects over the element. asList builds a new one-element list on each call.
 */
package app.core;

import android.support.v4.media.g;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final ImmutableListBase asList() {
        Object element = this.element;
        ImmutableListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        Object[] objArr = new Object[1];
        int i = 0;
        objArr[0] = element;
        // Runs once, for index 0, and passes the element through ElementChecks.checkElement before
        // the array is wrapped.
        for (; i < 1; i++) {
            ElementChecks.checkElement(objArr[i], i);
        }
        return ImmutableListBase.fromArray(objArr, 1);
    }

    @Override
    public final boolean contains(Object obj) {
        // Equality is decided by the stored element's equals, with the argument passed to it.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final ImmutableIterator uncheckedIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        return g.c("[", obj, "]");
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Writes only slot 0 and returns the count 1, so the target array needs at least one slot.
        objArr[0] = this.element;
        return 1;
    }
}
