/*
 * Implements ObjectEncoder for EmptyTypeC values through the shared INSTANCE. Class initialization
 * builds ProtobufTag annotations for field numbers 1, 2 and 3, all with ProtobufType.DEFAULT. It
 * then passes the third tag, together with an empty HashMap, to AnnotationMaps.putAnnotation.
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

public final class AnnotatedEncoderFive implements ObjectEncoder {
    /**
     * Assigned before the static block below runs, because static initializers execute in textual
     * order.
     */
    public static final AnnotatedEncoderFive INSTANCE = new AnnotatedEncoderFive();

    static {
        ProtobufType protobufType = ProtobufType.DEFAULT;
        Annotation annotation = new ProtobufTag(1, protobufType);
        Map map = new HashMap<>();
        // Keyed by annotationType(), so each map holds one entry per annotation type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new ProtobufTag(2, protobufType);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtobufTag tag3 = new ProtobufTag(3, protobufType);
        HashMap map3 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag3, map3, tag3, map3);
    }

    public AnnotatedEncoderFive() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyTypeC emptyTypeC = (EmptyTypeC) obj;
        EncoderContext encoderContext = ((EncoderContext) obj2);
        throw null;
    }
}
