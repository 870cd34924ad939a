/*
 * Cache key that combines another Key with an int. Equality, hashing and digest updates all use
 * both parts, so two keys differ if either part does.
 */
package keys;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtils;

import cache.Key;

public final class KeyWithInt
        implements Key {
    public final int prefix;
    public final Key key;

    public KeyWithInt(int prefix, Key key) {
        this.prefix = prefix;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The wrapped key's bytes go in first, then the int as four big-endian bytes; for example,
        // 1 adds 00 00 00 01. Changing this order changes every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.prefix).array());
    }

    @Override
    public final boolean equals(Object object) {
        boolean isKeyWithInt = object instanceof KeyWithInt;
        boolean isEqual = false;
        if (isKeyWithInt) {
            KeyWithInt other = (KeyWithInt) object;
            // Both the int and the wrapped key must match; a non-KeyWithInt argument, including
            // null, gives false.
            if (this.prefix == other.prefix && this.key.equals(other.key)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(this.key, this.prefix);
    }
}
