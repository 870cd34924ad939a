/*
 * Encoder for ResultSummary exposed as one shared INSTANCE; class loading also builds
 * ProtobufAnnotation tags 1 to 3, each with IntEncoding.DEFAULT.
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

public final class ResultEncoder5 implements ObjectEncoder {
    public static final ResultEncoder5 INSTANCE;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Assigned first, so the singleton exists before the tag setup below runs.
        INSTANCE = new ResultEncoder5();
        Annotation tag1 = new ProtobufAnnotation(1, intEncoding);
        Map tag1Map = new HashMap<>();
        // Each tag map holds one entry keyed by the annotation's own type.
        tag1Map.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        Annotation tag2 = new ProtobufAnnotation(2, intEncoding);
        Map tag2Map = new HashMap<>();
        tag2Map.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Map));
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, intEncoding);
        HashMap tag3Map = new HashMap<>();
        ButtonTintHelper.putAnnotation(tag3, tag3Map, tag3, tag3Map);
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Casts fail with ClassCastException when value is not a ResultSummary or target is not an
        // EncoderContext.
        ResultSummary message = (ResultSummary) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
