/*
 * Base for read-only random-access lists whose subclasses supply get and size. Every query,
 * comparison and iterator here is built from those two calls. The static factories return a shared
 * empty instance for length zero, subList returns views over the same data, and each mutator
 * throws UnsupportedOperationException.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import util.DrawableUtils;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator on an empty list allocates nothing.
     */
    public static final IndexedListIterator EMPTY_ITR = new IndexedListIterator(ArrayBackedList.EMPTY, 0);

    public static ImmutableList ofArray(Object[] objArr, int i) {
        // Zero length always yields the shared EMPTY list; otherwise the array is wrapped with i
        // as the element count.
        return i == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(objArr, i);
    }

    public static ImmutableList ofPair(Object e, Object e2) {
        Object[] objArr = {e, e2};
        // The pair goes through checkElementsNotNull before it is wrapped.
        ObjectArrays.checkElementsNotNull(objArr, 2);
        return ofArray(objArr, 2);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final AllActivityBinding createIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared index by index; other lists fall back to the paired
        // iterators below.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!DrawableUtils.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        AllActivityBinding listIterator = listIterator(0);
        Iterator it = list.iterator();
        IndexedListIterator itr;
        // Walk both lists together until one runs out or an element differs.
        do {
            itr = (IndexedListIterator) listIterator;
            if (!itr.hasNext()) {
                // This list has run out, so the two are equal only if the other has too.
                return !it.hasNext();
            }
        } while (it.hasNext() && DrawableUtils.equal(itr.next(), it.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Starts at 1 and folds in each element with 31, so [a, b] hashes to 961 +
            // 31*a.hashCode() + b.hashCode().
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        int i = -1;
        // A null argument always gives -1; otherwise the first index whose element equals obj
        // wins.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            if (obj.equals(get(i2))) {
                i = i2;
                break;
            }
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i = -1;
        if (obj == null) {
            return -1;
        }
        // Scanning from the end returns the highest matching index.
        for (int i2 = size() - 1; i2 >= 0; i2--) {
            if (obj.equals(get(i2))) {
                i = i2;
                break;
            }
        }
        return i;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Deprecated
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        BlockedUsersAdapter.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        // A full range returns this list and an empty range the shared EMPTY; anything else is a
        // view, so for size 5, subList(1, 4) starts at 1 with length 3.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override
    public final AllActivityBinding listIterator(int i) {
        int size = size();
        // Positions run from 0 to size inclusive, because an iterator may start after the last
        // element.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(BlockedUsersAdapter.positionIndexMessage(i, size, "index"));
        }
        return isEmpty() ? EMPTY_ITR : new IndexedListIterator(this, i);
    }

    @Override
    public int fillArray(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            // Copies into objArr from slot i and returns the next free slot: three elements at i =
            // 2 fill slots 2 to 4 and return 5.
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }
}
