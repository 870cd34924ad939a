package app.codec;

/**
 * Declares a final class with no fields that overrides Object's equals and hashCode.
 */
public final class EqualityHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
