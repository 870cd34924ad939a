/*
 * Implements ObjectEncoder for EmptyTypeD values through the shared INSTANCE. Class initialization
 * builds ProtobufTag annotations for field numbers 1 and 2 with ProtobufType.DEFAULT, and passes
 * the second, with an empty HashMap, to AnnotationMaps.putAnnotation.
 */
package app.codec;

import f7.AnnotationMaps;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import xk.EncoderContext;
import xk.ObjectEncoder;

public final class AnnotatedEncoderSix implements ObjectEncoder {
    /**
     * Assigned before the static block below runs, because static initializers execute in textual
     * order.
     */
    public static final AnnotatedEncoderSix INSTANCE = new AnnotatedEncoderSix();

    static {
        ProtobufType protobufType = ProtobufType.DEFAULT;
        Annotation annotation = new ProtobufTag(1, protobufType);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtobufTag tag2 = new ProtobufTag(2, protobufType);
        HashMap map2 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag2, map2, tag2, map2);
    }

    public AnnotatedEncoderSix() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyTypeD emptyTypeD = (EmptyTypeD) obj;
        EncoderContext encoderContext = ((EncoderContext) obj2);
        throw null;
    }
}
