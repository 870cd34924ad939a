/*
 * Wraps the FieldValue taken from a ValueHolder and compares holders by that value alone.
 */
package app.codec;

import java.util.Arrays;
import model.ValueHolder;
import objects.ObjectsUtil;

public final class KeyHolder {
    public final FieldValue value;

    public KeyHolder(ValueHolder valueHolder) {
        // The info field must hold a FieldValue (or null), or this cast throws ClassCastException.
        value = (FieldValue) valueHolder.info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyHolder)) {
            return false;
        }
        KeyHolder keyHolder = (KeyHolder) obj;
        return ObjectsUtil.equal(value, keyHolder.value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a single element gives 31 plus the value's hash, or 31 when the
        // value is null.
        return Arrays.hashCode(new Object[]{value});
    }
}
