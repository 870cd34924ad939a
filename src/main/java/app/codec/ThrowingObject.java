/*
 * Overrides equals and hashCode so every call throws instead of returning.
 */
package app.codec;

public final class ThrowingObject {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
