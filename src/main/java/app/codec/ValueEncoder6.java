/*
 * Encoder for WrapperMessage values, shared through INSTANCE; its static block creates a single
 * FieldAnnotation numbered 1 with EncodingMode.DEFAULT and passes it with a fresh HashMap to
 * ButtonTintHelper.putAnnotation.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.ObjectEncoder;
import app.widget.ButtonTintHelper;

import java.io.IOException;
import java.util.HashMap;

public final class ValueEncoder6 implements ObjectEncoder {
    public static final ValueEncoder6 INSTANCE = new ValueEncoder6();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so other types throw ClassCastException.
        WrapperMessage message = (WrapperMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Field-number annotation for the single encoded field.
        EncodingMode mode = EncodingMode.DEFAULT;
        FieldAnnotation annotation = new FieldAnnotation(1, mode);
        HashMap map = new HashMap<>();
        ButtonTintHelper.putAnnotation(annotation, map, annotation, map);
    }
}
