/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package app.codec;

public final class HashEqualsStubC {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
