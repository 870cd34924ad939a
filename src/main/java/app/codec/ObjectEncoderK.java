/*
 * Supplies one shared encoder for EmptyMarkerG values. Class initialization builds three FieldTag
 * descriptors, numbered 1 to 3, in DEFAULT mode, each keyed by its annotationType in its own
 * HashMap. Tag 3 and its map are passed to ButtonTintHelper.putAnnotation. encode casts its
 * arguments to EmptyMarkerG and EncoderContext.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import app.encoders.EncoderContext;
import app.encoders.ObjectEncoder;
import app.widget.ButtonTintHelper;

public final class ObjectEncoderK implements ObjectEncoder {
    public static final ObjectEncoderK INSTANCE;

    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new ObjectEncoderK();
        HashMap hashMap = new HashMap();
        FieldTag fieldTag = new FieldTag(1, encodingMode);
        hashMap.put(fieldTag.annotationType(), fieldTag);
        Collections.unmodifiableMap(new HashMap(hashMap));
        HashMap hashMap2 = new HashMap();
        FieldTag fieldTag2 = new FieldTag(2, encodingMode);
        hashMap2.put(fieldTag2.annotationType(), fieldTag2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        HashMap hashMap3 = new HashMap();
        FieldTag fieldTag3 = new FieldTag(3, encodingMode);
        ButtonTintHelper.putAnnotation(fieldTag3, hashMap3, fieldTag3, hashMap3);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-EmptyMarkerG argument fails here with ClassCastException.
        EmptyMarkerG element = (EmptyMarkerG) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
