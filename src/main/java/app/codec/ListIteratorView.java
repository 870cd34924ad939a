/*
 * Indexed view over a CompactHashMap whose element at i is a new ListIteratorImpl bound to the map
 * and that index, created afresh on every call.
 */
package app.codec;

import app.util.IndexedView;

public final class ListIteratorView extends IndexedView {
    public final CompactHashMap source;

    public ListIteratorView(CompactHashMap compactHashMap) {
        super(compactHashMap);
        this.source = compactHashMap;
    }

    @Override
    public final Object elementAt(int i) {
        return new ListIteratorImpl(this.source, i);
    }
}
