/*
 * Encoder for EncodingTag values, shared through INSTANCE. Its static block creates
 * FieldAnnotation objects numbered 1 to 4, all with EncodingMode.DEFAULT. The first three are each
 * stored in their own HashMap keyed by annotation type and copied into an unmodifiable map; the
 * fourth is passed with a fresh HashMap to ButtonTintHelper.putAnnotation.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.ObjectEncoder;
import app.widget.ButtonTintHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueEncoder8 implements ObjectEncoder {
    public static final ValueEncoder8 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so other types throw ClassCastException.
        EncodingTag message = (EncodingTag) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Field-number annotations for each encoded field.
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new ValueEncoder8();
        Annotation annotation = new FieldAnnotation(1, mode);
        Map map = new HashMap<>();
        // Keyed by annotationType(), so each map holds at most one annotation of a given type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new FieldAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new FieldAnnotation(3, mode);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        FieldAnnotation lastAnnotation = new FieldAnnotation(4, mode);
        HashMap lastMap = new HashMap<>();
        ButtonTintHelper.putAnnotation(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }
}
