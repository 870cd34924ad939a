/*
 * Presents the first length slots of an Object array as an ImmutableList without copying. The
 * constructor keeps the caller's array reference and internalArray returns that same array, so
 * later writes to it show through. Size and end index both report length, and the start index is
 * fixed at 0.
 */
package app.codec;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int fillArray(Object[] objArr, int i) {
        // Copies the used slots into objArr starting at offset i and returns the next free offset;
        // e.g. length 3 at offset 2 fills slots 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    public final Object get(int i) {
        BlockedUsersAdapter.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot inside the counted range raises NullPointerException rather than being
        // returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int getEndIndex() {
        return this.length;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
