/*
 * Final class whose equals and hashCode each throw NullPointerException when called.
 */
package app.codec;

public final class ThrowingEquality {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
