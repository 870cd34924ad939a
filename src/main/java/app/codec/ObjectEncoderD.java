/*
 * Supplies one shared encoder for EmptyMarkerC values. The INSTANCE field initializer runs before
 * the static block, which builds a single FieldTag numbered 1 in DEFAULT mode and passes it, with
 * a fresh HashMap, to ButtonTintHelper.putAnnotation.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

import app.encoders.EncoderContext;
import app.encoders.ObjectEncoder;
import app.widget.ButtonTintHelper;

public final class ObjectEncoderD implements ObjectEncoder {
    public static final ObjectEncoderD INSTANCE = new ObjectEncoderD();

    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        HashMap hashMap = new HashMap();
        FieldTag fieldTag = new FieldTag(1, encodingMode);
        ButtonTintHelper.putAnnotation(fieldTag, hashMap, fieldTag, hashMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-EmptyMarkerC argument fails here with ClassCastException.
        EmptyMarkerC element = (EmptyMarkerC) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
