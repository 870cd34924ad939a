/*
 * Provides a shared ObjectEncoder for V2Model. The static initializer makes field tags 1 to 6, all
 * in DEFAULT mode. Tags 1 to 5 each go into their own single-entry map keyed by annotationType()
 * and are copied into unmodifiable maps. Tag 6 is handed to ButtonTintHelper.putAnnotation with
 * the same tag and map passed twice.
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

public final class V2Encoder implements ObjectEncoder {
    public static final V2Encoder INSTANCE;

    // Builds the field annotations; the resulting maps are not kept.
    static {
        // One DEFAULT mode value is shared by all six tags, so only the tag number differs between
        // them.
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new V2Encoder();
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
        Annotation tag4 = new FieldTag(4, encodingMode);
        Map map4 = new HashMap<>();
        map4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation tag5 = new FieldTag(5, encodingMode);
        Map map5 = new HashMap<>();
        map5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        // Tag 6, the last, is typed as FieldTag and HashMap rather than Annotation and Map.
        FieldTag tag6 = new FieldTag(6, encodingMode);
        HashMap map6 = new HashMap<>();
        ButtonTintHelper.putAnnotation(tag6, map6, tag6, map6);
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Each cast runs before the throw, so a non-null obj that is not a V2Model raises
        // ClassCastException first.
        V2Model model = (V2Model) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
