/*
 * Discards everything written and only totals the number of bytes passed in.
 */
package app.codec;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        if (i >= 0 && i <= bArr.length) {
            int i3 = i2 + i;
            // i3 below zero catches int overflow of offset plus length. Offset 8 and length 5 on a
            // 10-byte array gives 13, which throws.
            if (i2 < 0 || i3 > bArr.length || i3 < 0) {
                throw new IndexOutOfBoundsException();
            }
            this.count += (long) i2;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
