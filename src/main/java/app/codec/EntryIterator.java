/*
 * Walks a map's entries but returns only the keys. It keeps the last entry so that remove can
 * empty its value collection and lower the count held in owner.owner.size.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public Map.Entry current;
    public final KeySetView owner;
    public final Iterator delegate;

    public EntryIterator(KeySetView keySetView, Iterator it) {
        this.owner = keySetView;
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.current = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        // Each remove needs a next call before it. current is cleared at the end, so two removes
        // in a row hit this check. Removing a key with 2 values lowers the count by 2.
        BlockedUsersAdapter.check(this.current != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.current.getValue();
        this.delegate.remove();
        this.owner.owner.size -= collection.size();
        collection.clear();
        this.current = null;
    }
}
