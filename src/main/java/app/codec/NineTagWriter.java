/*
 * Encoder singleton for HashEqualsStubA objects, used through INSTANCE. encode casts its first
 * argument to HashEqualsStubA and its second to EncoderContext, so an argument of another type
 * fails with ClassCastException. The static block runs once at class load and creates FieldTag
 * annotations numbered 1 to 9, all with DEFAULT encoding.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NineTagWriter implements encoding.ObjectEncoder {

    public static final NineTagWriter INSTANCE = new NineTagWriter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        HashEqualsStubA hashEqualsStubA = (HashEqualsStubA) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Tags 1 to 8 follow one pattern: each goes into a one-entry map keyed by the tag's
        // annotationType().
        Annotation annotation = new FieldTag(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // unmodifiableMap wraps a fresh HashMap copy, so later puts into map would not show
        // through the wrapper.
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
        Annotation annotation6 = new FieldTag(7, intEncoding);
        Map map12 = new HashMap<>();
        map12.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map12));
        Annotation annotation7 = new FieldTag(8, intEncoding);
        Map map14 = new HashMap<>();
        map14.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map14));
        // Tag 9 breaks the pattern and goes to putAnnotation instead.
        FieldTag fieldTag = new FieldTag(9, intEncoding);
        HashMap map16 = new HashMap<>();
        // The same tag and the same empty map fill both argument pairs of the call.
        annotations.AnnotationMaps.putAnnotation(fieldTag, map16, fieldTag, map16);
    }
}
