/*
 * Provides a shared ObjectEncoder for EaModel. The static initializer makes field tags 1 to 3, all
 * in DEFAULT mode. Tags 1 and 2 each go into a single-entry map keyed by annotationType() and are
 * copied into unmodifiable maps. Tag 3 is handed to ButtonTintHelper.putAnnotation with the same
 * tag and map passed twice.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.widget.ButtonTintHelper;

public final class EaEncoder implements ObjectEncoder {
    public static final EaEncoder INSTANCE;

    // Builds the field annotations; the resulting maps are not kept.
    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new EaEncoder();
        Annotation tag1 = new FieldTag(1, encodingMode);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new FieldTag(2, encodingMode);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        FieldTag tag3 = new FieldTag(3, encodingMode);
        HashMap map3 = new HashMap<>();
        ButtonTintHelper.putAnnotation(tag3, map3, tag3, map3);
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Each cast runs before the throw, so a non-null obj that is not an EaModel raises
        // ClassCastException first.
        EaModel model = (EaModel) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
