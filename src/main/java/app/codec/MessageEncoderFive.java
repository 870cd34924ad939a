/*
 * Holds a shared ObjectEncoder instance for StubKeyC values together with static setup. The static
 * block builds a ProtobufAnnotation from 1 and IntEncoding.DEFAULT into a one-entry map. It then
 * passes a second annotation, built from 2, to ButtonTintHelper.putAnnotation with a new empty
 * map.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.widget.ButtonTintHelper;

public final class MessageEncoderFive implements ObjectEncoder {
    public static final MessageEncoderFive INSTANCE = new MessageEncoderFive();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value other than a StubKeyC fails here with ClassCastException.
        StubKeyC stubKeyC = (StubKeyC) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        Map hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        // The map is copied before it is wrapped, so the unmodifiable view does not follow later
        // changes to hashMap.
        Collections.unmodifiableMap(new HashMap(hashMap));
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, intEncoding);
        HashMap hashMap2 = new HashMap();
        ButtonTintHelper.putAnnotation(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
    }
}
