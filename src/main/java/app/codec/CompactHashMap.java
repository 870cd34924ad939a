/*
 * Maps keys to values with hashing held in flat arrays: entries sit densely at indices 0 to size-1
 * of the parallel hashes, keys and values arrays, and a bucket table maps a hash's low bits to an
 * entry index plus one, 0 meaning empty. Each hashes slot chains to the next entry of its bucket.
 * The arrays are allocated on the first put, sized from the count held in metadata. When a new key
 * would join a bucket chain that already holds nine entries, all entries move into a LinkedHashMap
 * kept in table, and get, put, remove, size, clear and the contains checks forward to it.
 */
package app.codec;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import q1.HashingUtil;
import x8.DrawableUtils;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel returned by removeInternal for an absent key, so that a key mapped to null can be
     * told apart from no key at all.
     */
    public static final Object MISSING = new Object();
    /**
     * Per entry: the hash bits above the table mask, and, in the bits under the mask, the next
     * chain entry's index plus one, with 0 ending the chain.
     */
    public transient int[] hashes;
    public transient Object[] keys;
    // Low 5 bits: log2 of the hash table size; the bits above count modifications.
    public transient int metadata;
    public transient ListPresenter entrySetView;
    public transient KeySetView keySetView;
    public transient DealsCategoryAdapter valuesView;
    /**
     * Null before the first put. After that it is either a bucket array (byte[], short[] or int[],
     * as clear() handles) holding an entry index plus one per bucket, or a Map once the entries
     * have moved out after too many collisions.
     */
    public transient Object table;
    /**
     * Number of entries in the arrays; while a delegate Map is in place, size() asks the Map
     * instead.
     */
    public transient int size;
    public transient Object[] values;

    public CompactHashMap() {
        // Holds the expected entry count, 12, until put allocates the arrays and replaces it with
        // the table's log2.
        this.metadata = Math.min(Math.max(12, 1), 1073741823);
    }

    /**
     * Returns table only when it is a Map; null means the array layout is in use, or nothing has
     * been allocated yet.
     */
    public final Map delegate() {
        Object obj = this.table;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        incrementModCount();
        Map delegate = delegate();
        if (delegate != null) {
            // size() still reads the Map at this point, so the next allocation is sized for the
            // entries just cleared, at least 3. Setting table back to null makes the next put
            // rebuild the arrays.
            this.metadata = Math.min(Math.max(size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
            this.size = 0;
        } else {
            // Array mode keeps its capacity: only the used prefix of keys, values and hashes is
            // reset, plus every bucket.
            Object[] objArr = this.keys;
            Objects.requireNonNull(objArr);
            Arrays.fill(objArr, 0, this.size, (Object) null);
            Object[] objArr2 = this.values;
            Objects.requireNonNull(objArr2);
            Arrays.fill(objArr2, 0, this.size, (Object) null);
            Object obj = this.table;
            Objects.requireNonNull(obj);
            if (obj instanceof byte[]) {
                Arrays.fill((byte[]) obj, (byte) 0);
            } else if (obj instanceof short[]) {
                Arrays.fill((short[]) obj, (short) 0);
            } else {
                Arrays.fill((int[]) obj, 0);
            }
            int[] iArr = this.hashes;
            Objects.requireNonNull(iArr);
            Arrays.fill(iArr, 0, this.size, 0);
            this.size = 0;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.containsKey(obj);
        }
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsValue(Object obj) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.containsValue(obj);
        }
        // Linear scan over the dense prefix, since values are not indexed.
        for (int i = 0; i < this.size; i++) {
            Object[] objArr = this.values;
            Objects.requireNonNull(objArr);
            if (DrawableUtils.equal(obj, objArr[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills slot i, with i2 as the hash mask, by moving the last entry into it so that indices 0
     * to size-1 stay dense. It then redirects whichever pointer held the old last index plus one,
     * either a bucket head or a chain link, to i plus one. Example: with size 5, freeing slot 1
     * moves entry 4 into slot 1 and rewrites the pointer value 5 to 2.
     */
    public final void removeEntry(int i, int i2) {
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        Object[] objArr = this.keys;
        Objects.requireNonNull(objArr);
        Object[] objArr2 = this.values;
        Objects.requireNonNull(objArr2);
        int size2 = size() - 1;
        if (i < size2) {
            // Move the last entry into the freed slot and relink its bucket chain.
            Object obj2 = objArr[size2];
            objArr[i] = obj2;
            objArr2[i] = objArr2[size2];
            objArr[size2] = null;
            objArr2[size2] = null;
            iArr[i] = iArr[size2];
            iArr[size2] = 0;
            int bucket = HashingUtil.smearedHash(obj2) & i2;
            int next = CompactHashing.tableGet(obj, bucket);
            int i3 = size2 + 1;
            if (next == i3) {
                CompactHashing.tableSet(obj, bucket, i + 1);
                return;
            }
            while (true) {
                int i4 = next - 1;
                int i5 = iArr[i4];
                int i6 = i5 & i2;
                if (i6 != i3) {
                    next = i6;
                } else {
                    // Keeps this entry's high hash bits and replaces only its next link.
                    iArr[i4] = ((i + 1) & i2) | (i5 & (~i2));
                    return;
                }
            }
        } else {
            // Removing the last entry leaves nothing to relink.
            objArr[i] = null;
            objArr2[i] = null;
            iArr[i] = 0;
        }
    }

    /**
     * The views are created once and cached in transient fields, so after deserialization they are
     * rebuilt lazily.
     */
    @Override
    public final Set entrySet() {
        Set set = this.entrySetView;
        if (set != null) {
            return set;
        }
        ListPresenter entrySetIterator = new ListPresenter(this);
        this.entrySetView = entrySetIterator;
        return entrySetIterator;
    }

    @Override
    public final Object get(Object obj) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.get(obj);
        }
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return null;
        }
        Object[] objArr = this.values;
        Objects.requireNonNull(objArr);
        return objArr[indexOf];
    }

    /**
     * Returns the entry index of obj, or -1 when it is absent or no arrays exist yet.
     */
    public final int indexOf(Object obj) {
        int nextIndex;
        if (isUninitialized()) {
            return -1;
        }
        int hash = HashingUtil.smearedHash(obj);
        // Table mask: for example, a log2 of 4 gives 15.
        int i = (1 << (this.metadata & 31)) - 1;
        Object obj2 = this.table;
        Objects.requireNonNull(obj2);
        int next = CompactHashing.tableGet(obj2, hash & i);
        if (next == 0) {
            return -1;
        }
        int i2 = ~i;
        // Only the high hash bits are stored per entry; comparing them first avoids most key
        // equality calls.
        int i3 = hash & i2;
        do {
            int i4 = next - 1;
            int[] iArr = this.hashes;
            Objects.requireNonNull(iArr);
            int i5 = iArr[i4];
            if ((i5 & i2) == i3) {
                Object[] objArr = this.keys;
                Objects.requireNonNull(objArr);
                if (DrawableUtils.equal(obj, objArr[i4])) {
                    return i4;
                }
            }
            nextIndex = i5 & i;
            next = nextIndex;
        } while (nextIndex != 0);
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    public final void incrementModCount() {
        this.metadata += 32;
    }

    @Override
    public final Set keySet() {
        Set set = this.keySetView;
        if (set != null) {
            return set;
        }
        KeySetView keySetView = new KeySetView(this);
        this.keySetView = keySetView;
        return keySetView;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        if (isUninitialized()) {
            BlockedUsersAdapter.checkState(isUninitialized(), "Arrays already allocated");
            int i = this.metadata;
            // The table size is the smallest power of two above the expected count, and at least
            // 4. With metadata 12, max is 13, highestOneBit 8 doubles to 16, the table gets 16
            // buckets, metadata becomes log2 4, and the arrays get length 12. If doubling
            // overflows, 2^30 is used.
            int max = Math.max(i + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > ((int) (((double) highestOneBit) * 1.0d))) {
                highestOneBit += highestOneBit;
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int max2 = Math.max(4, highestOneBit);
            Object newTable = CompactHashing.createTable(max2);
            this.table = newTable;
            // Keeps the modification count bits above the low 5.
            this.metadata = 32 - Integer.numberOfLeadingZeros(max2 - 1) & 31 | (this.metadata & -32);
            this.hashes = new int[i];
            this.keys = new Object[i];
            this.values = new Object[i];
        }
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.put(obj, obj2);
        }
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        Object[] objArr = this.keys;
        Objects.requireNonNull(objArr);
        Object[] objArr2 = this.values;
        Objects.requireNonNull(objArr2);
        // i2 is the new entry's index and i3 the pointer value that will refer to it.
        int i2 = this.size;
        int i3 = i2 + 1;
        int hash = HashingUtil.smearedHash(obj);
        int i4 = (1 << (this.metadata & 31)) - 1;
        int i5 = hash & i4;
        Object obj3 = this.table;
        Objects.requireNonNull(obj3);
        int next = CompactHashing.tableGet(obj3, i5);
        if (next == 0) {
            // Growing once the count passes the mask keeps the table larger than the entry count.
            // Small tables grow fourfold and others double: for example, with mask 15 the 16th
            // entry moves the table to 64 buckets.
            if (i3 > i4) {
                i4 = resizeTable(i4, (i4 + 1) * (i4 < 32 ? 4 : 2), hash, i2);
            } else {
                Object obj4 = this.table;
                Objects.requireNonNull(obj4);
                CompactHashing.tableSet(obj4, i5, i3);
            }
        } else {
            int i6 = ~i4;
            int i7 = i6 & hash;
            int i8 = 0;
            while (true) {
                int i9 = next - 1;
                int i10 = iArr[i9];
                // Walks the chain, with i8 counting the entries passed.
                if ((i10 & i6) != i7 || !DrawableUtils.equal(obj, objArr[i9])) {
                    int i11 = i10 & i4;
                    int i12 = i8 + 1;
                    if (i11 != 0) {
                        next = i11;
                        i8 = i12;
                    } else if (i12 >= 9) {
                        // Too many collisions in one bucket: fall back to a LinkedHashMap.
                        Map newCreateMap = new LinkedHashMap(hashMask() + 1, 1.0f);
                        // Copies entries in index order, which after removals may differ from
                        // insertion order.
                        int i13 = isEmpty() ? -1 : 0;
                        while (i13 >= 0) {
                            Object[] objArr3 = this.keys;
                            Objects.requireNonNull(objArr3);
                            Object obj5 = objArr3[i13];
                            Object[] objArr4 = this.values;
                            Objects.requireNonNull(objArr4);
                            newCreateMap.put(obj5, objArr4[i13]);
                            int i14 = i13 + 1;
                            if (i14 < this.size) {
                                i13 = i14;
                            } else {
                                i13 = -1;
                            }
                        }
                        this.table = newCreateMap;
                        this.hashes = null;
                        this.keys = null;
                        this.values = null;
                        incrementModCount();
                        return newCreateMap.put(obj, obj2);
                    } else {
                        if (i3 > i4) {
                            i4 = resizeTable(i4, (i4 + 1) * (i4 < 32 ? 4 : 2), hash, i2);
                        } else {
                            // Appends the new entry after the chain's tail, keeping the tail's
                            // high bits.
                            iArr[i9] = (i3 & i4) | (i10 & i6);
                        }
                        break;
                    }
                } else {
                    // Existing key: the value is replaced in place, and size and the modification
                    // count stay unchanged.
                    Object obj6 = objArr2[i9];
                    objArr2[i9] = obj2;
                    return obj6;
                }
            }
        }
        int[] iArr2 = this.hashes;
        Objects.requireNonNull(iArr2);
        int length = iArr2.length;
        if (i3 > length) {
            // Grows by half, at least 1, and forces an odd length, capped at 2^30 - 1: a length of
            // 12 becomes 19, and 3 becomes 5.
            int min = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (min != length) {
                int[] iArr3 = this.hashes;
                Objects.requireNonNull(iArr3);
                this.hashes = Arrays.copyOf(iArr3, min);
                Object[] objArr5 = this.keys;
                Objects.requireNonNull(objArr5);
                this.keys = Arrays.copyOf(objArr5, min);
                Object[] objArr6 = this.values;
                Objects.requireNonNull(objArr6);
                this.values = Arrays.copyOf(objArr6, min);
            }
        }
        // Uses the mask as possibly updated by resizeTable; the zero low bits make the new entry
        // the tail of its chain.
        int entry = (~i4) & hash;
        int[] iArr4 = this.hashes;
        Objects.requireNonNull(iArr4);
        iArr4[i2] = entry;
        Object[] objArr7 = this.keys;
        Objects.requireNonNull(objArr7);
        objArr7[i2] = obj;
        Object[] objArr8 = this.values;
        Objects.requireNonNull(objArr8);
        objArr8[i2] = obj2;
        this.size = i3;
        incrementModCount();
        return null;
    }

    public final int hashMask() {
        return (1 << (this.metadata & 31)) - 1;
    }

    /**
     * Rebuilds the bucket table at capacity i2, a power of two, from old mask i. It links the
     * pending entry at index i4 with hash i3 first, then rehashes every chain. It returns the new
     * mask, which the caller needs for the new entry's stored bits. Entries stay in their array
     * slots; only their links and high bits change.
     */
    public final int resizeTable(int i, int i2, int i3, int i4) {
        int i6 = i2 - 1;
        Object newTable = CompactHashing.createTable(i2);
        if (i4 != 0) {
            CompactHashing.tableSet(newTable, i3 & i6, i4 + 1);
        }
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        for (int i7 = 0; i7 <= i; i7++) {
            int next = CompactHashing.tableGet(obj, i7);
            while (next != 0) {
                int i8 = next - 1;
                int i9 = iArr[i8];
                // Restores the full hash from the stored high bits plus the old bucket index,
                // which equals the hash's low bits.
                int i10 = ((i ^ -1) & i9) | i7;
                int i11 = i10 & i6;
                int previous = CompactHashing.tableGet(newTable, i11);
                CompactHashing.tableSet(newTable, i11, next);
                // Prepends to the new bucket; the old link was saved in i9 before this overwrite.
                iArr[i8] = (i6 & previous) | (i10 & (~i6));
                next = i9 & i;
            }
        }
        this.table = newTable;
        // Records the log2 of the new size while keeping the modification count.
        this.metadata = (-32 & this.metadata) | (32 - Integer.numberOfLeadingZeros(i6) & 31);
        return i6;
    }

    /**
     * Returns the removed value or MISSING; remove() handles the delegate Map before this is
     * reached.
     */
    public final Object removeInternal(Object obj) {
        if (isUninitialized()) {
            return MISSING;
        }
        int i = hashMask();
        Object obj3 = this.table;
        Objects.requireNonNull(obj3);
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        Object[] objArr = this.keys;
        Objects.requireNonNull(objArr);
        int index = CompactHashing.remove(obj, (Object) null, i, obj3, iArr, objArr, (Object[]) null);
        if (index == -1) {
            return MISSING;
        }
        Object[] objArr2 = this.values;
        Objects.requireNonNull(objArr2);
        Object obj5 = objArr2[index];
        // Must run before size is decremented, because removeEntry takes size() - 1 as the last
        // index.
        removeEntry(index, i);
        this.size--;
        incrementModCount();
        return obj5;
    }

    @Override
    public final Object remove(Object obj) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.remove(obj);
        }
        Object obj2 = removeInternal(obj);
        // A null return cannot tell an absent key from one mapped to null.
        if (obj2 == MISSING) {
            return null;
        }
        return obj2;
    }

    @Override
    public final int size() {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.size();
        }
        return this.size;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        DealsCategoryAdapter valuesIterator = new DealsCategoryAdapter(this);
        this.valuesView = valuesIterator;
        return valuesIterator;
    }

    /**
     * All fields are transient, so the stream carries only the count followed by key and value
     * pairs, in delegate iteration order or array index order.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map delegate = delegate();
        if (delegate != null) {
            for (Object e : delegate.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                stream.writeObject(entry.getKey());
                stream.writeObject(entry.getValue());
            }
            return;
        }
        for (int i = 0; i < this.size; i++) {
            stream.writeObject(this.keys[i]);
            stream.writeObject(this.values[i]);
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // As in the constructor, metadata holds the expected entry count until the first put.
        this.metadata = Math.min(Math.max(count, 1), 1073741823);
        for (int i = 0; i < count; i++) {
            Object key = stream.readObject();
            Object value = stream.readObject();
            // With the count preset in metadata, these puts neither grow the arrays nor resize the
            // table.
            put(key, value);
        }
    }
}
