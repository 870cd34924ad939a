package app.codec;

import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.widget.ButtonTintHelper;

/**
 * Holds a shared ObjectEncoder instance for MessageTypeD values with static setup for four
 * annotations. The annotations come from 1 to 4, all with IntEncoding.DEFAULT. Numbers 1 to 3 each
 * go into a fresh map keyed by annotation type, and that map is wrapped as an unmodifiable copy.
 * Number 4 goes to ButtonTintHelper.putAnnotation.
 */
public final class MessageEncoderFour implements ObjectEncoder {
    public static final MessageEncoderFour INSTANCE = new MessageEncoderFour();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value other than a MessageTypeD fails here with ClassCastException.
        MessageTypeD messageTypeD = (MessageTypeD) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        // Each step starts a new HashMap, so every copy holds exactly one entry.
        Map hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        // The copy keeps the unmodifiable view independent of later changes to hashMap.
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(2, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(3, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(4, intEncoding);
        HashMap hashMap2 = new HashMap();
        // The same annotation and empty map are passed in both argument pairs.
        ButtonTintHelper.putAnnotation(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
    }
}
