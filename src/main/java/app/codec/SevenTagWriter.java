/*
 * Encoder singleton for SevenTagMessage objects, used through INSTANCE. encode casts its first
 * argument to SevenTagMessage and its second to EncoderContext, so an argument of another type
 * fails with ClassCastException. The static block runs once at class load and creates FieldTag
 * annotations numbered 1 to 7, all with DEFAULT encoding.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SevenTagWriter implements encoding.ObjectEncoder {

    public static final SevenTagWriter INSTANCE = new SevenTagWriter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SevenTagMessage message = (SevenTagMessage) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Tags 1 to 6 each go into a one-entry map keyed by the tag's annotationType().
        Annotation annotation = new FieldTag(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // unmodifiableMap wraps a fresh HashMap copy, so later changes to map would not show
        // through.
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
        Annotation annotation4 = new FieldTag(5, intEncoding);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation annotation5 = new FieldTag(6, intEncoding);
        Map map10 = new HashMap<>();
        map10.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map10));
        FieldTag fieldTag = new FieldTag(7, intEncoding);
        HashMap map12 = new HashMap<>();
        // Tag 7 goes to putAnnotation instead, with the same tag and the same empty map in both
        // argument pairs.
        annotations.AnnotationMaps.putAnnotation(fieldTag, map12, fieldTag, map12);
    }
}
