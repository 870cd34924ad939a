/*
 * Cache key wrapping one non-null object. Equality and hash code delegate to that object, and the
 * digest is fed the bytes of its toString in Key.CHARSET. Digest and map lookup therefore agree
 * only when equal objects also print the same string.
 */
package keys;

import android.support.v4.media.h_2;

import java.security.MessageDigest;
import java.util.Objects;

import cache.Key;

public final class ObjectKey
        implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets equals, hashCode and updateDigest use object without checks.
        Objects.requireNonNull(object, "Argument must not be null");
        this.object = object;
    }

    public final boolean equals(Object object) {
        boolean isObjectKey = object instanceof ObjectKey;
        boolean isEqual = false;
        if (isObjectKey) {
            ObjectKey other = (ObjectKey) object;
            isEqual = this.object.equals(other.object);
        }
        return isEqual;
    }

    public final String toString() {
        StringBuilder stringBuilder = h_2.e("ObjectKey{object=");
        stringBuilder.append(this.object);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Two objects with the same toString but unequal under equals give the same digest while
        // still being different map keys.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    public final int hashCode() {
        return this.object.hashCode();
    }
}
