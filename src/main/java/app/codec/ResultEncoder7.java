/*
 * Encoder for ReservedMessageW exposed as one shared INSTANCE; class loading also builds
 * ProtobufAnnotation tags 1 to 4, each with IntEncoding.DEFAULT.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import app.widget.ButtonTintHelper;

public final class ResultEncoder7 implements ObjectEncoder {
    public static final ResultEncoder7 INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Assigned first, so the singleton exists before the tag setup below runs.
        INSTANCE = new ResultEncoder7();
        Annotation tag1 = new ProtobufAnnotation(1, intEncoding);
        // Tags 1 to 3 each go into their own single-entry map keyed by the annotation's type.
        Map tag1Map = new HashMap<>();
        tag1Map.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        Annotation tag2 = new ProtobufAnnotation(2, intEncoding);
        Map tag2Map = new HashMap<>();
        tag2Map.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Map));
        Annotation tag3 = new ProtobufAnnotation(3, intEncoding);
        Map tag3Map = new HashMap<>();
        tag3Map.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Map));
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, intEncoding);
        HashMap tag4Map = new HashMap<>();
        // The last tag, 4, is passed to ButtonTintHelper.putAnnotation with a map that is still
        // empty here.
        ButtonTintHelper.putAnnotation(tag4, tag4Map, tag4, tag4Map);
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Casts fail with ClassCastException when value is not a ReservedMessageW or target is not
        // an EncoderContext.
        ReservedMessageW message = (ReservedMessageW) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
