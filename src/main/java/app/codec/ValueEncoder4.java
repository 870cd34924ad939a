/*
 * Encoder for ThreeFieldMessage values, shared through INSTANCE. Its static block creates
 * FieldAnnotation objects numbered 1, 2 and 3, all with EncodingMode.DEFAULT. The first two are
 * each stored in their own HashMap keyed by annotation type and copied into an unmodifiable map;
 * the third is passed with a fresh HashMap to ButtonTintHelper.putAnnotation.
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

public final class ValueEncoder4 implements ObjectEncoder {
    public static final ValueEncoder4 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so other types throw ClassCastException.
        ThreeFieldMessage message = (ThreeFieldMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Field-number annotations for each encoded field.
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new ValueEncoder4();
        Annotation annotation = new FieldAnnotation(1, mode);
        Map map = new HashMap<>();
        // Keyed by annotationType(), so each map holds at most one annotation of a given type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new FieldAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        FieldAnnotation lastAnnotation = new FieldAnnotation(3, mode);
        HashMap lastMap = new HashMap<>();
        ButtonTintHelper.putAnnotation(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }
}
