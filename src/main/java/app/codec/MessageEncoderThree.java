/*
 * Holds a shared ObjectEncoder instance for MessageTypeC values. Its static block creates one
 * ProtobufAnnotation from 1 and IntEncoding.DEFAULT and passes it, with a new empty HashMap, to
 * ButtonTintHelper.putAnnotation in both argument pairs.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;
import app.widget.ButtonTintHelper;

public final class MessageEncoderThree implements ObjectEncoder {
    public static final MessageEncoderThree INSTANCE = new MessageEncoderThree();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value other than a MessageTypeC fails here with ClassCastException.
        MessageTypeC messageTypeC = (MessageTypeC) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        ButtonTintHelper.putAnnotation(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
    }
}
