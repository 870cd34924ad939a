/*
 * Encodes a KeyHolder by adding its key field to the given EncoderContext under a single
 * descriptor named "format". The descriptor is built in the static block during class
 * initialization, from a ProtobufAnnotation stored under its own annotation type.
 */
package app.codec;

import app.metrics.PerfComponentFactory;
import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class FormatEncoder implements ObjectEncoder {
    public static final FieldDescriptor FORMAT_DESCRIPTOR;
    public static final FormatEncoder INSTANCE = new FormatEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value of any other type fails here with ClassCastException. The key is passed as an
        // Object, so the context's object overload decides how it is written.
        KeyHolder keyHolder = (KeyHolder) obj;
        ((EncoderContext) obj2).add(FORMAT_DESCRIPTOR, (Object) keyHolder.key);
    }

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        hashMap.put(protobufAnnotation.annotationType(), protobufAnnotation);
        FORMAT_DESCRIPTOR = new FieldDescriptor("format", PerfComponentFactory.unmodifiableCopy(hashMap), null);
    }
}
