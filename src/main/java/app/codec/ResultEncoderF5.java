/*
 * Encoder for ResultItem exposed as one shared INSTANCE; class loading also builds
 * ProtobufAnnotation tags 1 and 2 with IntEncoding.DEFAULT.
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

public final class ResultEncoderF5 implements ObjectEncoder {
    public static final ResultEncoderF5 INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Assigned first, so the singleton exists before the tag setup below runs.
        INSTANCE = new ResultEncoderF5();
        Annotation tag1 = new ProtobufAnnotation(1, intEncoding);
        Map tag1Map = new HashMap<>();
        tag1Map.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, intEncoding);
        HashMap tag2Map = new HashMap<>();
        ButtonTintHelper.putAnnotation(tag2, tag2Map, tag2, tag2Map);
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Casts fail with ClassCastException when value is not a ResultItem or target is not an
        // EncoderContext.
        ResultItem message = (ResultItem) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
