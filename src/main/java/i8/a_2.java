/*
 * Wraps a ByteBuffer for e_2. The nested a_3 builds one from an object cast to ByteBuffer and
 * reports ByteBuffer as its data class. a() rewinds the buffer to position 0 and returns the same
 * instance each time. cleanup does nothing.
 */
package i8;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import y7.e_2;

public final class a_2 implements e_2 {
    public final ByteBuffer a;

    public static final class a_3 implements e_2.a_2 {
        @Override
        public final e_2 b(Object data) {
            // Anything other than a ByteBuffer fails here with ClassCastException.
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new a_2(byteBuffer);
        }

        @Override
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }
    }

    public a_2(ByteBuffer byteBuffer) {
        this.a = byteBuffer;
    }

    @Override
    public final Object a() throws IOException {
        // Rewind so the buffer is read again from the start.
        ((Buffer) this.a).position(0);
        return this.a;
    }

    @Override
    public final void cleanup() {
    }
}
