/*
 * Single-use context that writes one value for fieldDescriptor through ProtobufEncoderContext; the
 * encoded flag makes a second add of either kind throw EncodingException.
 */
package app.codec;

import java.io.IOException;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ValueContext;

public final class ValueEncoderContext implements ValueContext {
    public boolean encoded = false;
    public final ProtobufEncoderContext objectEncoder;
    /**
     * Must be set before add, which passes it as the target field.
     */
    public FieldDescriptor fieldDescriptor;
    public boolean ignoreNull = false;

    public ValueEncoderContext(ProtobufEncoderContext objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final ValueContext add(String str) throws IOException {
        if (!this.encoded) {
            // The flag is set before encoding, so the context counts as used even if the write
            // throws.
            this.encoded = true;
            this.objectEncoder.encodeObject(this.fieldDescriptor, str, this.ignoreNull);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueContext add(boolean value) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            // Booleans are written as ints: true as 1, false as 0.
            this.objectEncoder.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.ignoreNull);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
