/*
 * Implements ObjectEncoder for CongratulationsBaseBinding values through the shared INSTANCE.
 * Class initialization builds ProtobufTag annotations for field numbers 1 through 5, all with
 * ProtobufType.DEFAULT. It then passes the fifth tag, together with an empty HashMap, to
 * AnnotationMaps.putAnnotation.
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

public final class AnnotatedEncoderTwo implements ObjectEncoder {
    /**
     * Assigned before the static block below runs, because static initializers execute in textual
     * order.
     */
    public static final AnnotatedEncoderTwo INSTANCE = new AnnotatedEncoderTwo();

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
        Annotation annotation3 = new ProtobufTag(3, protobufType);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new ProtobufTag(4, protobufType);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        ProtobufTag tag5 = new ProtobufTag(5, protobufType);
        HashMap map5 = new HashMap<>();
        AnnotationMaps.putAnnotation(tag5, map5, tag5, map5);
    }

    public AnnotatedEncoderTwo() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument is cast to CongratulationsBaseBinding and the second to
        // EncoderContext; arguments of any other type raise ClassCastException here.
        CongratulationsBaseBinding congratulationsBaseBinding = (CongratulationsBaseBinding) obj;
        EncoderContext encoderContext = ((EncoderContext) obj2);
        throw null;
    }
}
