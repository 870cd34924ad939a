/*
 * Provides a shared ObjectEncoder for FeModel. The static initializer makes field tags 1 and 2 in
 * DEFAULT mode. Tag 1 goes into a single-entry map keyed by annotationType() and is copied into an
 * unmodifiable map. Tag 2 is handed to ButtonTintHelper.putAnnotation with the same tag and map
 * passed twice.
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

public final class FeEncoder implements ObjectEncoder {
    public static final FeEncoder INSTANCE;

    // Builds the field annotations; the resulting maps are not kept.
    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new FeEncoder();
        Annotation tag1 = new FieldTag(1, encodingMode);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        FieldTag tag2 = new FieldTag(2, encodingMode);
        HashMap map2 = new HashMap<>();
        ButtonTintHelper.putAnnotation(tag2, map2, tag2, map2);
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Each cast runs before the throw, so a non-null obj that is not an FeModel raises
        // ClassCastException first.
        FeModel model = (FeModel) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
