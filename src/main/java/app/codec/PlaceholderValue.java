/*
 * Overrides equals and hashCode so that both throw NullPointerException.
 */
package app.codec;

public final class PlaceholderValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
