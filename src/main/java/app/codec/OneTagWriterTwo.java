/*
 * Encoder singleton for OneTagMessageTwo objects. encode casts its two arguments to
 * OneTagMessageTwo and EncoderContext, and class loading builds one FieldTag numbered 1 with
 * DEFAULT encoding.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class OneTagWriterTwo implements encoding.ObjectEncoder {

    public static final OneTagWriterTwo INSTANCE = new OneTagWriterTwo();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        OneTagMessageTwo message = (OneTagMessageTwo) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        FieldTag fieldTag = new FieldTag(1, intEncoding);
        HashMap map = new HashMap<>();
        // The same tag and the same empty map fill both argument pairs.
        annotations.AnnotationMaps.putAnnotation(fieldTag, map, fieldTag, map);
    }
}
