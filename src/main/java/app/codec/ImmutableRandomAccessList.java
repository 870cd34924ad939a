/*
 * Adds the RandomAccess marker to WrappedList, passing all four constructor arguments unchanged to
 * the superclass.
 */
package app.codec;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableRandomAccessList extends WrappedList implements RandomAccess {
    public ImmutableRandomAccessList(MultimapOwner multimapOwner, Object obj, List list, WrappedCollection wrappedCollection) {
        super(multimapOwner, obj, list, wrappedCollection);
    }
}
