/*
 * Supplies one shared encoder for EmptyMarkerD values. Class initialization builds FieldTag 1 and
 * FieldTag 2 in DEFAULT mode, each keyed by its annotationType in its own map. Tag 2 and its map
 * are passed to ButtonTintHelper.putAnnotation. encode casts its arguments to EmptyMarkerD and
 * EncoderContext.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import app.encoders.EncoderContext;
import app.encoders.ObjectEncoder;
import app.widget.ButtonTintHelper;

public final class ObjectEncoderE implements ObjectEncoder {
    public static final ObjectEncoderE INSTANCE;

    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new ObjectEncoderE();
        HashMap hashMap = new HashMap();
        FieldTag fieldTag = new FieldTag(1, encodingMode);
        hashMap.put(fieldTag.annotationType(), fieldTag);
        Collections.unmodifiableMap(new HashMap(hashMap));
        HashMap hashMap2 = new HashMap();
        FieldTag fieldTag2 = new FieldTag(2, encodingMode);
        ButtonTintHelper.putAnnotation(fieldTag2, hashMap2, fieldTag2, hashMap2);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-EmptyMarkerD argument fails here with ClassCastException.
        EmptyMarkerD element = (EmptyMarkerD) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
