/*
 * Collects non-null elements in a growable array and builds an ArrayBackedList that reuses that
 * array without copying it. Every write first goes through ensureCapacity. Because build sets
 * copyOnWrite, the first write after build moves to a new array and the built list keeps the old
 * one.
 */
package app.codec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class ArrayBuilder extends AbstractBuilder {
    public Object[] contents;
    /**
     * Stays true from build until the next ensureCapacity, which then clones or regrows the array
     * instead of writing into the one the list holds.
     */
    public boolean copyOnWrite;
    public int size = 0;

    public ArrayBuilder() {
        Object[] objArr = new Object[4];
        this.contents = objArr;
    }

    private final ArrayBuilder addElement(Object obj) {
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        return this;
    }

    /**
     * A Collection gets all its room in one step. An ArraySource then copies straight into
     * contents and returns the new size. Any other iterable is added one element at a time.
     */
    private final AbstractBuilder addAllElements(Iterable iterable) {
        if (iterable instanceof Collection) {
            int currentSize = this.size;
            ensureCapacity(((Collection) iterable).size() + currentSize);
            if (iterable instanceof ArraySource) {
                this.size = ((ArraySource) iterable).copyIntoArray(this.contents, this.size);
                return this;
            }
        }
        for (Object obj : iterable) {
            addElement(obj);
        }
        return this;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        int length = objArr.length;
        if (length < i) {
            // Grows by half plus one, so length 4 becomes 7. If that is still too small, as for a
            // need of 20, it uses twice highestOneBit(19), which gives 32.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            // A negative result means the int sum overflowed, so the length is capped at
            // Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(objArr, i2);
            this.copyOnWrite = false;
        } else if (this.copyOnWrite) {
            this.contents = (Object[]) objArr.clone();
            this.copyOnWrite = false;
        }
    }

    public final ArrayBuilder add(Object obj) {
        addElement(obj);
        return this;
    }

    public final ArrayBuilder addAll(Iterable iterable) {
        addAllElements(iterable);
        return this;
    }

    public final ArrayBackedList build() {
        // The built list shares the array, so later writes must copy it first.
        this.copyOnWrite = true;
        return ArrayBackedList.fromArray(this.contents, this.size);
    }
}
