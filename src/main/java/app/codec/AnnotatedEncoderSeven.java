/*
 * Implements ObjectEncoder for EncodedTypeSeven through the shared INSTANCE. Class initialization
 * builds one ProtobufTag, field number 1 with ProtobufType.DEFAULT, and passes it with an empty
 * HashMap to AnnotationMaps.putAnnotation.
 */
package app.codec;

import f7.AnnotationMaps;
import java.io.IOException;
import java.util.HashMap;
import xk.EncoderContext;
import xk.ObjectEncoder;

public final class AnnotatedEncoderSeven implements ObjectEncoder {
    /**
     * Created before the static block runs.
     */
    public static final AnnotatedEncoderSeven INSTANCE = new AnnotatedEncoderSeven();

    static {
        ProtobufType protobufType = ProtobufType.DEFAULT;
        ProtobufTag tag = new ProtobufTag(1, protobufType);
        HashMap map = new HashMap<>();
        AnnotationMaps.putAnnotation(tag, map, tag, map);
    }

    public AnnotatedEncoderSeven() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedTypeSeven encodedTypeSeven = (EncodedTypeSeven) obj;
        EncoderContext encoderContext = ((EncoderContext) obj2);
        throw null;
    }
}
