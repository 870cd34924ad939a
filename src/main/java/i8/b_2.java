/*
 * Holds a non-null byte array and exposes it unchanged: get() returns the same array, i() its
 * length and c() the byte[] class, and b() does nothing.
 */
package i8;

import a8.x_2;

import java.util.Objects;

public final class b_2 implements x_2<byte[]> {
    public final byte[] c;

    public b_2(byte[] bytes) {
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.c = bytes;
    }

    @Override
    public final Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.c;
    }

    @Override
    public final int i() {
        return this.c.length;
    }

    @Override
    public final void b() {
    }
}
