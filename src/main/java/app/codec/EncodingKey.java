/*
 * Fieldless key type that overrides equals and hashCode; ValueEncoder7 casts the objects it
 * encodes to this type.
 */
package app.codec;

public final class EncodingKey {
    @Override
    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
