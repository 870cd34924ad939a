/*
 * Exposes a CompactHashMap's keys array as an indexed view, reading slot i from the map on each
 * call so it reflects the map's current keys.
 */
package app.codec;

import java.util.Objects;

import app.util.IndexedView;

public final class ArrayElementView extends IndexedView {
    public final CompactHashMap source;

    public ArrayElementView(CompactHashMap compactHashMap) {
        super(compactHashMap);
        this.source = compactHashMap;
    }

    @Override
    public final Object elementAt(int i) {
        Object[] objArr = this.source.keys;
        Objects.requireNonNull(objArr);
        return objArr[i];
    }
}
