/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, and
 * iteration comes from the subclass's createIterator. toArray either copies a slice of a backing
 * array that internalArray exposes or lets fillArray write into a caller-sized array. A subclass
 * that returns a non-null internalArray also has to override getStartIndex and getEndIndex, whose
 * defaults throw, while the others have to override fillArray.
 */
package app.codec;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
	
	@Override
	@Deprecated
	public final boolean add(Object obj) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	@Deprecated
	public final boolean addAll(Collection collection) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	@Deprecated
	public final void clear() {
		throw new UnsupportedOperationException();
	}

	public abstract AllActivityBinding createIterator();

	@Override
	public Iterator iterator() {
		return createIterator();
	}
	
	@Override
	@Deprecated
	public final boolean remove(Object obj) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	@Deprecated
	public final boolean removeAll(Collection collection) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	@Deprecated
	public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

	public static final Object[] EMPTY_ARRAY = new Object[0];
	
	@Override
    public final Object[] toArray() {
        // The shared zero-length array makes toArray(Object[]) allocate a fresh Object[] of
        // exactly size() slots, unless a backing array slice is copied instead.
        return toArray(EMPTY_ARRAY);
    }

	@Override
	public final Object[] toArray(Object[] output) {
		Objects.requireNonNull(output);
		int size = size();
		int length = output.length;
		// The caller's array is too small, so a new array of the same runtime type is needed; for
		// example, size 3 and a String[1] give a String[3].
		if (length < size) {
			Object[] internal = internalArray();
			if (internal != null) {
				return Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), output.getClass());
			}
			// Cutting the array to length 0 first means the copy below keeps only its runtime type
			// and none of its old elements.
			if (length != 0) output = Arrays.copyOf(output, 0);
			output = Arrays.copyOf(output, size);
		} else if (length > size) {
			// Following the Collection.toArray contract, the slot just after the last element is
			// nulled when the caller's array is longer than size().
			output[size] = null;
		}
		// Elements are written from index 0, and the index that fillArray returns is not used.
		fillArray(output, 0);
		return output;
	}
	
	Object[] internalArray() { 
		return null;
	}
	int getStartIndex() {
		throw new UnsupportedOperationException();
	}
	int getEndIndex() {
		throw new UnsupportedOperationException();
	}
	int fillArray(Object[] dest, int offset) { 
		throw null; 
	}
	
}
