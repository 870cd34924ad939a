/*
 * Encoder that always fails: encode throws EncodingException with the canonical class name of the
 * object it received.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.ObjectEncoder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderContext encoderContext = (EncoderContext) obj2;
        int flags = EncoderRegistry.flags;
        // For anonymous or local classes getCanonicalName is null, and String.valueOf turns it
        // into the text "null".
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
