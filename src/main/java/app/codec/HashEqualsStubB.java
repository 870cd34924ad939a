/*
 * Final class overriding equals and hashCode; ThreeTagWriterTwo casts its input to it.
 */
package app.codec;

public final class HashEqualsStubB {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
