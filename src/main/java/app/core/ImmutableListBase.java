/*
 * Base for read-only random-access lists, with equality, hashing, search, iteration, sub-lists and
 * array copying all built on get and size. Empty results reuse shared objects: c1_2.y for lists
 * and emptyListIterator for iterators. The four index-based mutators throw
 * UnsupportedOperationException.
 */
package app.core;

import app.core.c1_2;
import app.core.o0_2;
import app.core.q0_2;
import app.core.t0_2;
import app.core.u0_2;
import app.core.v0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends t0_2 implements List, RandomAccess {
    public static final u0_2 emptyListIterator = new u0_2(c1_2.y, 0);

    public static ImmutableListBase fromArray(Object[] elements, int size) {
        // A size of 0 always returns the shared c1_2.y and ignores elements.
        if (size == 0) {
            return c1_2.y;
        }
        return new c1_2(elements, size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List other = (List) obj;
            if (size() != other.size()) {
                return false;
            }
            // With a RandomAccess peer, elements are compared by index; equal sizes were checked
            // above, so the loop cannot run past either list.
            if (other instanceof RandomAccess) {
                for (int i = 0; i < size(); i++) {
                    Object element = get(i);
                    Object otherElement = other.get(i);
                    // A pair matches when both are the same reference, including both null, or
                    // when element.equals(otherElement) is true.
                    if (element != otherElement && (element == null || !element.equals(otherElement))) {
                        return false;
                    }
                }
                return true;
            }
            // Otherwise both lists are walked together, and they are equal only if no pair
            // differed and both iterators run out at the same time.
            q0_2 it = listIterator(0);
            Iterator oit = other.iterator();
            while (it.hasNext() && oit.hasNext()) {
                Object element = it.next();
                Object otherElement = oit.next();
                if (element != otherElement && (element == null || !element.equals(otherElement))) {
                    return false;
                }

            }
            if (!it.hasNext() && !oit.hasNext()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula, so equal lists hash alike: [a, b] gives 31 * (31 +
        // a.hashCode()) + b.hashCode(). A null element makes get(i).hashCode() throw
        // NullPointerException.
        int code = 1;
        int other = size();

        for (int i = 0; i < other; i++) {
            code = code * 31 + get(i).hashCode();
        }

        return code;
    }

    @Override
    public final q0_2 listIterator(int index) {
        // o0_2.b checks index against size before use, and an empty list gets the shared
        // emptyListIterator instead of a new iterator.
        o0_2.b(index, size());
        return isEmpty() ? emptyListIterator : new u0_2(this, index);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListBase subList(int startIndex, int endIndex) {
        o0_2.c(startIndex, endIndex, size());
        int len = endIndex - startIndex;
        // The full range returns this and an empty range returns the shared empty list; otherwise
        // v0_2 gets the start and length. Example: with size 5, subList(1, 4) gives len 3 and
        // v0_2(this, 1, 3).
        return len == size() ? this : (len == 0 ? c1_2.y : new v0_2(this, startIndex, len));
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int a(Object[] array) {
        // Copies elements into array from index 0 and returns the count. array needs at least
        // size() slots, or ArrayIndexOutOfBoundsException is thrown partway through.
        int size = size();
        for (int idx = 0; idx < size; idx += 1) {
            array[idx] = get(idx);
        }
        return size;
    }

    @Override
    @Deprecated
    public final boolean addAll(int n, Collection collection) {
        // These mutators throw unconditionally, which keeps the list read-only.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int position, Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int indexOf(Object target) {
        // A null target is never found, even if a null element is present; otherwise the first
        // index where target.equals(get(i)) holds is returned.
        if (target == null) {
            return -1;
        }
        int other = size();

        for (int i = 0; i < other; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }
        int other = size();

        // Scans from the end, so the highest matching index is the one found.
        for (int i = other - 1; i >= 0; i--) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }
}
