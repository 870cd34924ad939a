/*
 * Immutable hash set built by open addressing with linear probing. construct removes duplicates in
 * place in the caller's array, then picks the empty set, a singleton, or a RegularImmutableSet
 * that holds the unique elements, the probe table, the mask and the sum of the hashes. equals and
 * asList work on the result through size, containsAll and toArray.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ChannelPresenter implements Set {

  public static final int NONE = 0;

  // Smallest power of two whose 0.7 load keeps room for the given number of elements.
  public static int tableSizeFor(int cardinality) {
    int n = Math.max(cardinality, 2);
    if (n < 751619276) {
      int tableSize = Integer.highestOneBit(n - 1);
      do {
        tableSize <<= 1;
      } while (tableSize * 0.7 < n);
      return tableSize;
    }
    if (n >= (1 << 30)) {
      throw new IllegalArgumentException("collection too large");
    }
    return 1 << 30;
  }

  /**
   * Only the first n entries of elements are read, and the array is rewritten. The unique elements
   * move to the front in the order they first appear, and the slots after them are nulled.
   */
  public static ImmutableSet construct(int n, Object... elements) {
    switch (n) {
      case 0:
        return RegularImmutableSet.EMPTY_SET;
      case 1: {
        Object element = elements[0];
        Objects.requireNonNull(element);
        return new SingletonImmutableSet(element);
      }
      default:
        int tableSize = tableSizeFor(n);
        Object[] table = new Object[tableSize];
        // tableSize is a power of two, so masking with size-1 wraps probe indexes around the
        // table.
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
          Object element = elements[i];
          ElementChecks.checkNotNull(element, i);
          int hash = element.hashCode();
          for (int j = x8.o_2.q(hash); ; j++) {
            j &= mask;
            Object value = table[j];
            if (value == null) {
              // Came to an empty slot. Put the element here.
              elements[uniques++] = element;
              table[j] = element;
              // The set's hash code is the sum of the unique elements' hashes.
              hashCode += hash;
              break;
            } else if (value.equals(element)) {
              break;
            }
          }
        }
        Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
          Object element = elements[0];
          Objects.requireNonNull(element);
          return new SingletonImmutableSet(element);
        }
        // A heavily duplicated input would leave an oversized table, so the set is rebuilt from
        // the unique prefix. For example, [a,b,a,a] gets a table of 8. Two uniques need only 4,
        // and 4 is not less than 8/2, so no rebuild happens.
        if (tableSizeFor(uniques) < (tableSize / 2)) {
          // Resize the table when the array includes too many duplicates.
          return construct(uniques, elements);
        }
        // The array is trimmed only when under 75% of it is used. For [a,b,a,a], 2 < 2+1, so a
        // length-2 copy is kept.
        Object[] uniqueElements = uniques < (elements.length >> 1) + (elements.length >> 2)
                ? Arrays.copyOf(elements, uniques)
                : elements;
        return new RegularImmutableSet(uniqueElements, hashCode, table, mask, uniques);
    }
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Two regular sets with different hash codes cannot be equal.
    if (object instanceof ImmutableSet && this instanceof RegularImmutableSet
        && object instanceof RegularImmutableSet && hashCode() != object.hashCode()) {
      return false;
    }
    if (object instanceof Set) {
      Set set = (Set) object;
      try {
        return size() == set.size() && containsAll(set);
      } catch (NullPointerException | ClassCastException e) {
        return false;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return x3.d_2.J(this);
  }

  
  public abstract ReadOnlyIterator uncheckedIterator();

  @Override
  public Iterator iterator() {
    return uncheckedIterator();
  }

  public transient ImmutableListBase cachedAsList;

  /**
   * Built on first use and cached in a transient field, so it is not serialized.
   */
  public ImmutableListBase asList() {
    ImmutableListBase result = cachedAsList;
    return (result == null) ? (cachedAsList = createAsList()) : result;
  }

  
  public ImmutableListBase createAsList() {
    Object[] elements = toArray();
    return ImmutableListBase.asImmutableList(elements, elements.length);
  }
}
