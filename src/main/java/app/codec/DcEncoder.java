/*
 * Provides a shared ObjectEncoder for DcModel. The static initializer makes field tags 1 to 4 in
 * DEFAULT mode. Tags 1 to 3 each go into a single-entry map keyed by annotationType() and are
 * copied into unmodifiable maps. Tag 4 is handed to ButtonTintHelper.putAnnotation with the same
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

public final class DcEncoder implements ObjectEncoder {
    public static final DcEncoder INSTANCE;

    // Builds the field annotations; the resulting maps are not kept.
    static {
        // One DEFAULT mode value is shared by all four tags.
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new DcEncoder();
        Annotation tag1 = new FieldTag(1, encodingMode);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new FieldTag(2, encodingMode);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation tag3 = new FieldTag(3, encodingMode);
        Map map3 = new HashMap<>();
        map3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        FieldTag tag4 = new FieldTag(4, encodingMode);
        HashMap map4 = new HashMap<>();
        ButtonTintHelper.putAnnotation(tag4, map4, tag4, map4);
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Each cast runs before the throw, so a non-null obj that is not a DcModel raises
        // ClassCastException first.
        DcModel model = (DcModel) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
