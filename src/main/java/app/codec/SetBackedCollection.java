/*
 * Extends Collection with one extra method, asSet, which returns a Set.
 */
package app.codec;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set asSet();
}
