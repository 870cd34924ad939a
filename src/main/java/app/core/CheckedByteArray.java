/*
 * Wraps a byte array as a byte string whose size is fixed when it is built and whose checked reads
 * reject any index outside 0 to size - 1.
 */
package app.core;

import formatting.ImageTintHelper;

import text.ZeroPadder;

public final class CheckedByteArray extends LiteralByteString {
    public final int size;

    public CheckedByteArray(byte[] bytes) {
        super(bytes);
        CheckUtil.checkLength(bytes.length);
        // The reported length is the array length.
        this.size = bytes.length;
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.size;
        // One test covers both bounds, because the OR is negative when index is negative or index
        // >= size; for size 4 and index 4, 4 - 5 = -1, so it throws.
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(ZeroPadder.format("Index < 0: ", index));
            }
            throw new ArrayIndexOutOfBoundsException(ImageTintHelper.format("Index > length: ", index, ", ", size));
        }
        return this.bytes[index];
    }

    /**
     * Reads with no bounds check, so an index out of range fails only through the array access
     * itself.
     */
    @Override
    public final byte unsafeByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int sizeOf() {
        return this.size;
    }

    @Override
    public final void validate() {
    }
}
