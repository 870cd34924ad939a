/*
 * Supplies one shared encoder for PayloadRecord values. Class initialization builds four FieldTag
 * descriptors, numbered 1 to 4, in DEFAULT mode. Each tag is put in its own HashMap keyed by the
 * tag's annotationType. The fourth tag is passed, with its map, to ButtonTintHelper.putAnnotation.
 * encode casts its two arguments to the record type and to an EncoderContext.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import app.encoders.EncoderContext;
import app.encoders.ObjectEncoder;
import app.widget.ButtonTintHelper;

public final class ObjectEncoderA implements ObjectEncoder {
    public static final ObjectEncoderA INSTANCE;

    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new ObjectEncoderA();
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
        hashMap3.put(fieldTag3.annotationType(), fieldTag3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        HashMap hashMap4 = new HashMap();
        FieldTag fieldTag4 = new FieldTag(4, encodingMode);
        ButtonTintHelper.putAnnotation(fieldTag4, hashMap4, fieldTag4, hashMap4);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument that is not a PayloadRecord fails here with ClassCastException.
        PayloadRecord element = (PayloadRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
