package entries;

import values.ValueKind;

/** Two indexes and the kind of value they locate. */
public final class IndexedEntry {
    public final int first;
    public final int second;
    public final ValueKind kind;

    public IndexedEntry(int first, int second, ValueKind kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
