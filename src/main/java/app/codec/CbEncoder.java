/*
 * Provides a shared ObjectEncoder for CbModel. Its static block builds one field tag, number 1 in
 * DEFAULT mode, and passes it to ButtonTintHelper.putAnnotation.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;
import app.widget.ButtonTintHelper;

public final class CbEncoder implements ObjectEncoder {
    /**
     * This initializer runs at class load before the static block below, so the instance exists
     * before the tag is built.
     */
    public static final CbEncoder INSTANCE = new CbEncoder();

    // Builds the field annotation; the resulting map is not kept.
    static {
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        FieldTag tag1 = new FieldTag(1, encodingMode);
        HashMap map1 = new HashMap<>();
        ButtonTintHelper.putAnnotation(tag1, map1, tag1, map1);
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        CbModel model = (CbModel) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
