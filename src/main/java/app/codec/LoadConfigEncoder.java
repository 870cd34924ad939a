/*
 * Provides one shared LoadConfig encoder instance. Loading the class builds protobuf tags 1
 * through 6 with the default integer encoding. Each of the first five gets its own annotation map
 * and an unmodifiable copy, and the sixth goes to f7.h_2.f with a new map.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LoadConfigEncoder implements xk.d_2 {
    public static final LoadConfigEncoder INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new LoadConfigEncoder();
        // Each tag from 1 to 5 uses the same three steps: create the annotation, key a new map by
        // its annotation type, copy that map into an unmodifiable one.
        Annotation firstTag = new ProtobufAnnotation(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondTag = new ProtobufAnnotation(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        Annotation thirdTag = new ProtobufAnnotation(3, encoding);
        Map thirdMap = new HashMap<>();
        thirdMap.put(thirdTag.annotationType(), thirdTag);
        Collections.unmodifiableMap(new HashMap<>(thirdMap));
        Annotation fourthTag = new ProtobufAnnotation(4, encoding);
        Map fourthMap = new HashMap<>();
        fourthMap.put(fourthTag.annotationType(), fourthTag);
        Collections.unmodifiableMap(new HashMap<>(fourthMap));
        Annotation fifthTag = new ProtobufAnnotation(5, encoding);
        Map fifthMap = new HashMap<>();
        fifthMap.put(fifthTag.annotationType(), fifthTag);
        Collections.unmodifiableMap(new HashMap<>(fifthMap));
        // Tag 6 and its empty map are each passed twice to f7.h_2.f.
        ProtobufAnnotation lastTag = new ProtobufAnnotation(6, encoding);
        HashMap lastMap = new HashMap<>();
        f7.h_2.f(lastTag, lastMap, lastTag, lastMap);
    }

    // Encoding this type is not supported.
    @Override
    public final void a(Object o, Object o1) throws IOException {
        // The casts run before the throw, so a value that is not LoadConfig fails with
        // ClassCastException instead.
        LoadConfig value = (LoadConfig) o;
        xk.e_2 encoderContext = (xk.e_2) o1;
        throw null;
    }
}
