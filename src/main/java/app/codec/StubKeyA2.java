/*
 * Overrides equals and hashCode in a final class that has no fields.
 */
package app.codec;

public final class StubKeyA2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
