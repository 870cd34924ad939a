/*
 * Encoder singleton for EmptyMarkerA2 objects. encode casts its arguments to EmptyMarkerA2 and
 * EncoderContext, and class loading creates FieldTag annotations 1 and 2 with DEFAULT encoding.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TwoTagWriter implements encoding.ObjectEncoder {

    public static final TwoTagWriter INSTANCE = new TwoTagWriter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyMarkerA2 emptyMarkerA2 = (EmptyMarkerA2) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation annotation = new FieldTag(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Tag 1 gets a one-entry map and a read-only copy; tag 2 goes to putAnnotation with the
        // same tag and map twice.
        FieldTag fieldTag = new FieldTag(2, intEncoding);
        HashMap map2 = new HashMap<>();
        annotations.AnnotationMaps.putAnnotation(fieldTag, map2, fieldTag, map2);
    }
}
