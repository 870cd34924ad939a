/*
 * Parallel arrays of tags and values whose used length is found by trimming empty trailing slots.
 * Two sets are equal when their used prefixes match, whatever their capacity. A mutable flag and a
 * size cache of -1 (not yet computed) are also kept for the schema code.
 */
package app.core;

import java.util.Objects;

public final class UnknownFieldSet {
  /**
   * Shared, immutable, zero-capacity instance. Default-constructed sets with only empty slots
   * compare equal to it.
   */
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new int[0], new Object[0], false);

  public int[] tags;
  public Object[] values;

  public boolean mutable;
  

  public int memoizedSize = -1;

   
  public UnknownFieldSet() {
    // Starts mutable with eight empty slots.
    this(new int[8], new Object[8], true);
  }

  public UnknownFieldSet(int[] tags, Object[] values, boolean mutable) {
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || !(other instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet otherSet = (UnknownFieldSet) other;
    // Capacity is ignored: tags [5,0] with values [x,null] match tags [5] with values [x].
    int count = usedLength(tags, values);
    if (count != usedLength(otherSet.tags, otherSet.values)) {
      return false;
    }
    for (int i = 0; i < count; i++) {
      // deepEquals compares array values by content, not by reference.
      if (tags[i] != otherSet.tags[i] || !Objects.deepEquals(values[i], otherSet.values[i])) {
        return false;
      }
    }
    return true;
  }

  private static int usedLength(int[] tags, Object[] values) {
    int n = Math.min(tags.length, values.length);
    // A slot counts as empty only when its tag is 0 and its value is null. Example: tags [5,0,0]
    // with values [x,null,null] gives 1.
    while (n > 0 && tags[n - 1] == 0 && values[n - 1] == null) {
      n--;
    }
    return n;
  }

  @Override
  public final int hashCode() {
    // Every instance has the same hash, so sets that are equal always hash the same.
    return 506991;
  }
}
