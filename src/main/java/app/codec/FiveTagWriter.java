/*
 * Encoder singleton for FiveTagMessage objects, used through INSTANCE. encode casts its first
 * argument to FiveTagMessage and its second to EncoderContext, so an argument of another type
 * fails with ClassCastException. The static block runs once at class load and creates FieldTag
 * annotations numbered 1 to 5, all with DEFAULT encoding.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FiveTagWriter implements encoding.ObjectEncoder {

    public static final FiveTagWriter INSTANCE = new FiveTagWriter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FiveTagMessage message = (FiveTagMessage) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Tags 1 to 4 each go into a one-entry map keyed by annotationType(), which is then copied
        // and wrapped read-only.
        Annotation annotation = new FieldTag(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new FieldTag(2, intEncoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new FieldTag(3, intEncoding);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation3 = new FieldTag(4, intEncoding);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        // Tag 5 goes to putAnnotation instead, with the same tag and the same empty map given
        // twice.
        FieldTag fieldTag = new FieldTag(5, intEncoding);
        HashMap map8 = new HashMap<>();
        annotations.AnnotationMaps.putAnnotation(fieldTag, map8, fieldTag, map8);
    }
}
