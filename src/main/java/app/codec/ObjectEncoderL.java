/*
 * Supplies one shared encoder for SummaryRecord values. Class initialization builds five FieldTag
 * descriptors, numbered 1 to 5 in order, all in DEFAULT mode. Each tag is placed under its
 * annotationType in a HashMap of its own. The fifth tag is handed, with its map, to
 * ButtonTintHelper.putAnnotation. encode casts its two arguments to SummaryRecord and
 * EncoderContext.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import app.encoders.EncoderContext;
import app.encoders.ObjectEncoder;
import app.widget.ButtonTintHelper;

public final class ObjectEncoderL implements ObjectEncoder {
    public static final ObjectEncoderL INSTANCE;

    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        INSTANCE = new ObjectEncoderL();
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
        // Tag 5 is handled differently from tags 1 to 4, which are only copied into their own
        // maps.
        HashMap hashMap4 = new HashMap();
        FieldTag fieldTag4 = new FieldTag(4, encodingMode);
        hashMap4.put(fieldTag4.annotationType(), fieldTag4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        HashMap hashMap5 = new HashMap();
        FieldTag fieldTag5 = new FieldTag(5, encodingMode);
        ButtonTintHelper.putAnnotation(fieldTag5, hashMap5, fieldTag5, hashMap5);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-SummaryRecord argument fails here with ClassCastException.
        SummaryRecord element = (SummaryRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
