/*
 * Provides one shared Measurement encoder instance. Loading the class builds protobuf tag 1 in its
 * own annotation map and passes tag 2, with a new map, to f7.h_2.f. Both tags use the default
 * integer encoding.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MeasurementEncoder implements xk.d_2 {
    public static final MeasurementEncoder INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new MeasurementEncoder();
        Annotation firstTag = new ProtobufAnnotation(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        ProtobufAnnotation lastTag = new ProtobufAnnotation(2, encoding);
        HashMap lastMap = new HashMap<>();
        f7.h_2.f(lastTag, lastMap, lastTag, lastMap);
    }

    // Encoding this type is not supported.
    @Override
    public final void a(Object o, Object o1) throws IOException {
        // Casting first means a value of another type fails with ClassCastException before the
        // throw.
        Measurement value = (Measurement) o;
        xk.e_2 encoderContext = (xk.e_2) o1;
        throw null;
    }
}
