/*
 * Provides one shared ModelMessage encoder instance. Loading the class builds protobuf tags 1 and
 * 2, each in its own annotation map, and passes tag 3 with a new map to f7.h_2.f. All three tags
 * use the default integer encoding.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ModelMessageEncoder implements xk.d_2 {
    public static final ModelMessageEncoder INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ModelMessageEncoder();
        Annotation firstTag = new ProtobufAnnotation(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondTag = new ProtobufAnnotation(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        ProtobufAnnotation lastTag = new ProtobufAnnotation(3, encoding);
        HashMap lastMap = new HashMap<>();
        f7.h_2.f(lastTag, lastMap, lastTag, lastMap);
    }

    // Encoding this type is not supported.
    @Override
    public final void a(Object o, Object o1) throws IOException {
        // Casting first means a value that is not ModelMessage fails with ClassCastException
        // before the throw.
        ModelMessage value = (ModelMessage) o;
        xk.e_2 encoderContext = (xk.e_2) o1;
        throw null;
    }
}
