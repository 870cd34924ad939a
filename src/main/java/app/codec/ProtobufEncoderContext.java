/*
 * Writes objects to an OutputStream in the protobuf wire format. The encoding is chosen from each
 * value's runtime type and from the ProtobufAnnotation found on its FieldDescriptor. The add
 * overloads and encodeObject dispatch to encodeInt, encodeLong and encodeMessage, and all of them
 * end in varints or raw little-endian bytes written to output. Nested messages and map entries go
 * through encodeMessage, which briefly swaps output for a counting stream to learn the length
 * prefix. Because output and lazyEncoder change during encoding, an instance handles one encoding
 * at a time.
 */
package app.codec;

import app.metrics.PerfComponentFactory;
import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoderContext implements EncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    /**
     * Each Map.Entry of a Map value is written through this encoder as its own length-delimited
     * message.
     */
    public static final MapEntryEncoder mapEntryEncoder;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * Receives any non-null value that no earlier branch of encodeObject handles.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * Lookups use the exact runtime class, so a subclass of a registered type does not match the
     * parent's encoder.
     */
    public final Map objectEncoders;
    /**
     * Not final, because encodeMessage points it at a counting stream while measuring and restores
     * it afterwards.
     */
    public OutputStream output;
    /**
     * Consulted only after objectEncoders has no entry for the class.
     */
    public final Map valueEncoders;
    /**
     * A single reused context for ValueEncoders; encodeObject resets its encoded, fieldDescriptor
     * and ignoreNull fields before each use.
     */
    public final ValueEncoderContext lazyEncoder = new ValueEncoderContext(this);

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Passing true means null, empty strings and arrays, zero numbers and empty nested
        // messages produce no bytes.
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        // false becomes 0, which encodeInt then omits because skip is true.
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        // The descriptor's AnnotationMarker property is read as a ProtobufAnnotation. Because
        // callers reach this only for values they actually write, a missing config goes unnoticed
        // for skipped values.
        AnnotationMarker annotationMarker = (AnnotationMarker) fieldDescriptor.getProperty(AnnotationMarker.class);
        if (annotationMarker != null) {
            return ((ProtobufAnnotation) annotationMarker).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final EncoderContext encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // A null value writes nothing, whatever z is.
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // z means skip default values: with z true, an empty string writes nothing at all, not
            // even a tag.
            if (z && charSequence.length() == 0) {
                return this;
            }
            // Example: field 3 with wire type 2 gives (3 << 3) | 2 = 26. The tag is followed by
            // the length and the UTF-8 bytes, so "hi" becomes 1A 02 68 69.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            for (Object encodeObject : (Collection) obj) {
                // Elements are written with z false, so each one gets its own tag, including empty
                // strings and zero numbers.
                encodeObject(fieldDescriptor, encodeObject, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeMessage(mapEntryEncoder, fieldDescriptor, (Object) entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            // -0.0 compares equal to 0.0, so it is also omitted when z is true.
            if (!z || doubleValue != 0.0d) {
                // Wire type 1, followed by eight little-endian bytes.
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
                this.output.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            }
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                // Wire type 5, followed by four little-endian bytes.
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.output.write(allocateLittleEndian(4).putFloat(floatValue).array());
            }
            return this;
        } else if (obj instanceof Number) {
            // Double and Float were tested first so they keep their fixed-width forms. Every other
            // Number is converted with longValue.
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), z);
            return this;
        } else if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return this;
        } else {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (!z || bArr.length != 0) {
                    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                    writeVarint32(bArr.length);
                    this.output.write(bArr);
                    return this;
                }
                return this;
            }
            // A registered ObjectEncoder wins over the enum and fallback handling below.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeMessage(objectEncoder, fieldDescriptor, obj, z);
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // The shared context is reset so that state left by an earlier value does not
                // carry into this one.
                ValueEncoderContext valueEncoderContext = this.lazyEncoder;
                valueEncoderContext.encoded = false;
                valueEncoderContext.fieldDescriptor = fieldDescriptor;
                valueEncoderContext.ignoreNull = z;
                valueEncoder.encode(obj, valueEncoderContext);
                return this;
            }
            if (obj instanceof IntValuedEnum) {
                // Passes true rather than z, so an enum whose number is 0 is omitted even as a
                // collection element.
                encodeInt(fieldDescriptor, ((IntValuedEnum) obj).getNumber(), true);
                return this;
            } else if (obj instanceof Enum) {
                // Uses the ordinal, so reordering the enum's constants changes the encoded value.
                encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                encodeMessage(this.fallbackEncoder, fieldDescriptor, obj, z);
                return this;
            }
        }
    }

    public ProtobufEncoderContext(OutputStream outputStream, Map map, Map map2, ObjectEncoder objectEncoder) {
        // The maps are kept by reference, so later changes to them affect lookups.
        this.output = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    public static ByteBuffer allocateLittleEndian(int i) {
        // Protobuf fixed-width fields are little-endian, while a ByteBuffer is big-endian by
        // default.
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final ProtobufEncoderContext encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        // Zero is skipped before the annotation is checked. After that, the IntEncoding ordinal
        // picks the form: 0 is a plain varint, 1 a ZigZag varint and 2 a fixed 32-bit value, while
        // any other ordinal writes nothing.
        if (z && i == 0) {
            return this;
        }
        IntEncoding intEncoding;
        AnnotationMarker annotationMarker = (AnnotationMarker) fieldDescriptor.getProperty(AnnotationMarker.class);
        if (annotationMarker != null) {
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) annotationMarker;
            intEncoding = protobufAnnotation.intEncoding;
            switch (intEncoding.ordinal()) {
                case 0:
                    writeVarint32(protobufAnnotation.tag << 3);
                    // A negative i takes five bytes, because writeVarint32 shifts without sign.
                    writeVarint32(i);
                    break;
                case 1:
                    // ZigZag encoding
                    writeVarint32(protobufAnnotation.tag << 3);
                    long j = (long) i;
                    // Example: -1 gives -1 ^ -2 = 1, and 1 gives 0 ^ 2 = 2, so small negatives
                    // stay short.
                    writeVarint32((int) ((j >> 31) ^ (j + j)));
                    break;
                case 2:
                    writeVarint32((protobufAnnotation.tag << 3) | 5);
                    this.output.write(allocateLittleEndian(4).putInt(i).array());
                    break;
                default:
                    break;
            }
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final ProtobufEncoderContext encodeLong(FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
        // Uses the same layout as encodeInt but with 64-bit varints; the fixed form uses wire type
        // 1 and eight bytes.
        if (z && j == 0) {
            return this;
        }
        IntEncoding intEncoding;
        AnnotationMarker annotationMarker = (AnnotationMarker) fieldDescriptor.getProperty(AnnotationMarker.class);
        if (annotationMarker != null) {
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) annotationMarker;
            intEncoding = protobufAnnotation.intEncoding;
            switch (intEncoding.ordinal()) {
                case 0:
                    writeVarint32(protobufAnnotation.tag << 3);
                    writeVarint64(j);
                    break;
                case 1:
                    // ZigZag encoding
                    writeVarint32(protobufAnnotation.tag << 3);
                    // Example: -3 gives -1 ^ -6 = 5.
                    writeVarint64((j >> 63) ^ (j + j));
                    break;
                case 2:
                    writeVarint32((protobufAnnotation.tag << 3) | 1);
                    this.output.write(allocateLittleEndian(8).putLong(j).array());
                    break;
                default:
                    break;
            }
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // Encodes once into a counting stream to measure the length, then writes the length-prefixed message.
    public final ProtobufEncoderContext encodeMessage(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // The encoder runs twice, once to measure and once to write, so it must emit identical
        // bytes both times. Each nesting level doubles the encode calls made for inner messages.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        long j;
        try {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restored in finally, so an exception from the encoder does not leave output
                // pointing at the counting stream.
                this.output = outputStream;
            }
            j = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                try {
                    // Attaches the close failure to th through addSuppressed, found by reflection.
                    // Any reflection error is ignored and th is rethrown.
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(th, new Object[]{th2});
                } catch (Exception e) {
                }
            }
            throw th;
        }
        countingOutputStream.close();
        // With z true, a message that writes nothing is left out entirely; with z false it is
        // still written with length 0.
        if (z && j == 0) {
            return this;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(j);
        objectEncoder.encode(obj, this);
        return this;
    }

    // Base-128 varint, lowest 7-bit group first.
    public final void writeVarint32(int i) throws IOException {
        // Example: for 300, the first pass writes (300 & 127) | 128 = 0xAC and i becomes 2. The
        // loop then ends and 0x02 is written, so the bytes are AC 02.
        while (((long) (i & -128)) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        while (true) {
            // The unsigned shift means a negative long always takes ten bytes.
            if ((-128 & j) == 0) {
                break;
            }
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }

    static {
        // Both descriptors store their annotation under AnnotationMarker.class, the key that
        // getFieldNumber, encodeInt and encodeLong look up.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        Map hashMap = new HashMap();
        hashMap.put(AnnotationMarker.class, protobufAnnotation);
        KEY_DESCRIPTOR = new FieldDescriptor("key", PerfComponentFactory.unmodifiableCopy(hashMap), null);
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, intEncoding);
        hashMap = new HashMap();
        hashMap.put(AnnotationMarker.class, protobufAnnotation2);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", PerfComponentFactory.unmodifiableCopy(hashMap), null);
        mapEntryEncoder = MapEntryEncoder.INSTANCE;
    }
}
