/*
 * Stateless encoder, shared through INSTANCE, that writes a Map.Entry into an EncoderContext as
 * two fields: the key under KEY_DESCRIPTOR, then the value under VALUE_DESCRIPTOR.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.ObjectEncoder;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so other types throw ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext dataEncoderContext = (EncoderContext) obj2;
        dataEncoderContext.add(ProtobufEncoderContext.KEY_DESCRIPTOR, entry.getKey());
        dataEncoderContext.add(ProtobufEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
    }
}
