/*
 * Value object holding a KeyMaterial and an Integer taken from a ValuePair, with equality and
 * hashing by both fields.
 */
package app.codec;

import java.util.Arrays;

import util.ObjectsUtil;
import values.ValuePair;

public final class KeyPair {
    public final Integer second;
    public final KeyMaterial first;

    public KeyPair(ValuePair pair) {
        // These casts throw ClassCastException if the pair holds other types.
        this.first = (KeyMaterial) pair.first;
        this.second = (Integer) pair.second;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof KeyPair) {
            KeyPair lattice = (KeyPair) object;
            if (ObjectsUtil.equal(this.first, lattice.first)
                    && ObjectsUtil.equal(this.second, lattice.second)
                    && ObjectsUtil.equal(null, null)
                    && ObjectsUtil.equal(null, null)) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same values equals compares, so equal pairs give equal hash codes.
        return Arrays.hashCode(new Object[]{this.first, this.second, null, null});
    }
}
