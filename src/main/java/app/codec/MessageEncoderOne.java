/*
 * Holds a shared ObjectEncoder instance for MessageTypeA values with static setup for eight
 * annotations. The static block creates ProtobufAnnotation objects from 1 through 8, all with
 * IntEncoding.DEFAULT. Numbers 1 to 7 each go into a fresh HashMap keyed by the annotation's
 * annotationType(), and that map is wrapped as an unmodifiable copy. Number 8 is handed to
 * ButtonTintHelper.putAnnotation with a new empty map.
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

public final class MessageEncoderOne implements ObjectEncoder {
    /**
     * Stateless singleton that callers share instead of creating instances.
     */
    public static final MessageEncoderOne INSTANCE = new MessageEncoderOne();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value other than a MessageTypeA fails here with ClassCastException.
        MessageTypeA messageTypeA = (MessageTypeA) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        // Each of the seven repeated steps starts a new HashMap, so each copy holds exactly one
        // entry, for example only annotation 3 in the third.
        Map hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        // Copying before wrapping means the unmodifiable view does not follow later writes to
        // hashMap.
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(2, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(3, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(4, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(5, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(6, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        protobufAnnotation = new ProtobufAnnotation(7, intEncoding);
        hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(8, intEncoding);
        HashMap hashMap2 = new HashMap();
        // The same annotation and the same empty map are passed in both argument pairs.
        ButtonTintHelper.putAnnotation(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
    }
}
