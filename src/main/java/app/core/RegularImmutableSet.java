/*
 * Immutable hash set that keeps its elements in an array and also in an open-addressed lookup
 * table probed through a mask. The caller supplies the hash code and size already computed.
 * Membership checks use the table, while copying, iteration and the list view use the elements
 * array, limited to size entries.
 */
package app.core;

import java.util.Iterator;

import utils.DrawableUtils;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty set: both arrays are empty, so contains returns false at once.
     */
    public static final RegularImmutableSet EMPTY_SET = new RegularImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    /**
     * The probe is ANDed with mask to pick a slot, so mask must never exceed table.length - 1 (for
     * a power-of-two table, length minus one).
     */
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Copies only the first size elements, so elements may be longer than size.
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] objArr = this.table;
        // Null is never a member, and the check for an empty table keeps the probe loop from
        // indexing an empty array.
        if (obj == null || objArr.length == 0) {
            return false;
        }
        int probe = DrawableUtils.spread(obj.hashCode());
        // Linear probing until an empty slot or a match is found.
        while (true) {
            int index = probe & this.mask;
            Object candidate = objArr[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            // The next pass wraps through the mask, and the loop stops only at a null slot or a
            // match, so the table must keep at least one null slot.
            probe = index + 1;
        }
    }

    @Override
    public final int arraySize() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    /**
     * Both iterators come from the list view, starting at position 0.
     */
    @Override
    public final ImmutableIterator uncheckedIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableListBase createAsList() {
        return ImmutableListBase.fromArray(this.elements, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
