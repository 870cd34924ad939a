package values;

/** The kind of a value kept in an IndexedEntry. */
public final class ValueKind {
}
