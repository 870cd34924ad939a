/*
 * Final class whose only members override equals and hashCode; NineTagWriter casts input here.
 */
package app.codec;

public final class HashEqualsStubA {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
