/*
 * Holds a shared ObjectEncoder instance for MessageTypeE values with static setup for three
 * annotations. The annotations come from 1 to 3, all with IntEncoding.DEFAULT. Numbers 1 and 2
 * each go into a fresh one-entry map, which is wrapped as an unmodifiable copy. Number 3 goes to
 * ButtonTintHelper.putAnnotation.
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

public final class MessageEncoderSeven implements ObjectEncoder {
    public static final MessageEncoderSeven INSTANCE = new MessageEncoderSeven();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value other than a MessageTypeE fails here with ClassCastException.
        MessageTypeE messageTypeE = (MessageTypeE) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        Map hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        // The copy keeps the unmodifiable view separate from hashMap, which is replaced by a new
        // map on the next step.
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(2, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(3, intEncoding);
        HashMap hashMap2 = new HashMap();
        // The same annotation and empty map are passed in both argument pairs.
        ButtonTintHelper.putAnnotation(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
    }
}
