/*
 * Gives the superclass a new Storage and makes each collection an ArrayList with initial capacity
 * 3.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collection;

public final class ListStorage extends AbstractListStorage {
    public ListStorage() {
        super(new Storage());
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList<>(3);
    }
}
