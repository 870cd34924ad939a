package keys;

import java.security.MessageDigest;

import cache.Key;

/**
 * Shared key that adds nothing to the digest.
 */
public final class EmptySignature
        implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public final String toString() {
        return "EmptySignature";
    }

    /**
     * Adds no bytes, so the digest equals one computed without this key.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
