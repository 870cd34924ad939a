/*
 * Encoder singleton for HashEqualsStubB objects. encode casts its arguments to HashEqualsStubB and
 * EncoderContext, failing with ClassCastException on other types. Class loading creates FieldTag
 * annotations numbered 1 to 3, all with DEFAULT encoding.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThreeTagWriterTwo implements encoding.ObjectEncoder {

    public static final ThreeTagWriterTwo INSTANCE = new ThreeTagWriterTwo();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        HashEqualsStubB hashEqualsStubB = (HashEqualsStubB) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation annotation = new FieldTag(1, intEncoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new FieldTag(2, intEncoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        // Tags 1 and 2 each get a one-entry map and a read-only copy; tag 3 goes to putAnnotation,
        // with the same tag and empty map given twice.
        FieldTag fieldTag = new FieldTag(3, intEncoding);
        HashMap map4 = new HashMap<>();
        annotations.AnnotationMaps.putAnnotation(fieldTag, map4, fieldTag, map4);
    }
}
